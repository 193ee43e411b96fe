// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class SystemIcons {
    /** Built and stored by FeatureCatalog. */
    public static IconImage hdrOnIcon;
    private static IconImage flagSecure, messages, system;

    public static IconImage flagSecureIcon() { return flagSecure != null ? flagSecure : (flagSecure = poly("FlagSecure", 5, 2, 19, 2, 15, 8, 19, 14, 7, 14, 7, 22, 5, 22)); }
    public static IconImage messagesIcon() { return messages != null ? messages : (messages = poly("Messages", 2, 2, 22, 2, 22, 17, 7, 17, 2, 22)); }
    public static IconImage systemIcon() { return system != null ? system : (system = poly("System", 12, 2, 14.5f, 9.5f, 22, 12, 14.5f, 14.5f, 12, 22, 9.5f, 14.5f, 2, 12, 9.5f, 9.5f)); }
}
