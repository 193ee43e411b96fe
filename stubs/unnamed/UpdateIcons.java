// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class UpdateIcons {
    /** Built and stored by FeatureCatalog. */
    public static IconImage updateDisabledIcon;
    private static IconImage updater, dock, dynamicPerf, fraudTip, gameFps, store;

    public static IconImage updaterIcon() { return updater != null ? updater : (updater = oval("Updater", 12, 12, 9, 9)); }
    public static IconImage dockIcon() { return dock != null ? dock : (dock = poly("Dock", 3, 15, 21, 15, 21, 21, 3, 21)); }
    public static IconImage dynamicPerfIcon() { return dynamicPerf != null ? dynamicPerf : (dynamicPerf = poly("DynamicPerf", 12, 2, 21, 12, 15, 12, 15, 22, 9, 22, 9, 12, 3, 12)); }
    public static IconImage fraudTipIcon() { return fraudTip != null ? fraudTip : (fraudTip = poly("FraudTip", 8, 2, 16, 2, 22, 8, 22, 16, 16, 22, 8, 22, 2, 16, 2, 8)); }
    public static IconImage gameFpsIcon() { return gameFps != null ? gameFps : (gameFps = poly("GameFps", 5, 3, 21, 12, 5, 21)); }
    public static IconImage storeIcon() { return store != null ? store : (store = poly("Store", 3, 7, 21, 7, 19, 21, 5, 21)); }
}
