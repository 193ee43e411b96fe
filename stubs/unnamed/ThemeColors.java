package unnamed;

import android.graphics.Color;

/** Stand-in for AndroidX EdgeToEdge's defaults: the navigation bar scrims and the shared styler. */
public final class ThemeColors {
    public static final int lightBar = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkBar = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    /**
     * Null until assigned; AndroidX builds its own on first use.
     */
    public static SystemBarStyler styler;
}
