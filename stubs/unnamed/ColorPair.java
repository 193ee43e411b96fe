package unnamed;

/** Stand-in for AndroidX's SystemBarStyle: the bar colour in light and in dark mode. */
public final class ColorPair {
    public int light;
    public int dark;
}
