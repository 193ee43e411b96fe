// Stand-in for Compose's text defaults: black, 14 sp, no letter spacing.
package unnamed;

public final class StyleDefaults {
    public static final ForegroundStyle foreground = new ForegroundStyle(0xFF000000L << 32);
    public static final long fontSize = PairFactory.sp(14), letterSpacing = PairFactory.sp(0);
}
