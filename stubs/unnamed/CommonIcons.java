// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class CommonIcons {
    private static IconImage battery, copy, network, smartCharge, toolbox;

    public static IconImage batteryIcon() { return battery != null ? battery : (battery = poly("Battery", 2, 7, 19, 7, 19, 10, 22, 10, 22, 14, 19, 14, 19, 17, 2, 17)); }
    public static IconImage copyIcon() { return copy != null ? copy : (copy = poly("Copy", 8, 2, 22, 2, 22, 16, 16, 16, 16, 22, 2, 22, 2, 8, 8, 8)); }
    public static IconImage networkIcon() { return network != null ? network : (network = poly("Network", 2, 22, 22, 2, 22, 22)); }
    public static IconImage smartChargeIcon() { return smartCharge != null ? smartCharge : (smartCharge = poly("SmartCharge", 12, 2, 22, 12, 12, 22, 2, 12)); }
    public static IconImage toolboxIcon() { return toolbox != null ? toolbox : (toolbox = poly("Toolbox", 8, 8, 8, 4, 16, 4, 16, 8, 22, 8, 22, 20, 2, 20, 2, 8)); }
}
