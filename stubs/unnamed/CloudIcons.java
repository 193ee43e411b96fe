// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class CloudIcons {
    private static IconImage clipboard, cloudOff, darkMode;

    public static IconImage clipboardIcon() { return clipboard != null ? clipboard : (clipboard = poly("Clipboard", 4, 4, 9, 4, 9, 2, 15, 2, 15, 4, 20, 4, 20, 22, 4, 22)); }
    public static IconImage cloudOffIcon() { return cloudOff != null ? cloudOff : (cloudOff = poly("CloudOff", 2, 4, 4, 2, 22, 20, 20, 22)); }
    public static IconImage darkModeIcon() { return darkMode != null ? darkMode : (darkMode = poly("DarkMode", 3, 3, 21, 3, 12, 21)); }
}
