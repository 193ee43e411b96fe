// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class SecurityIcons {
    /** Built and stored by FeatureCatalog. */
    public static IconImage securityIcon;
    private static IconImage batteryRanking, extras, macro, power;

    public static IconImage batteryRankingIcon() { return batteryRanking != null ? batteryRanking : (batteryRanking = poly("BatteryRanking", 2, 22, 2, 16, 9, 16, 9, 9, 16, 9, 16, 2, 22, 2, 22, 22)); }
    public static IconImage extrasIcon() { return extras != null ? extras : (extras = poly("Extras", 12, 2, 14.35f, 8.76f, 21.51f, 8.91f, 15.8f, 13.24f, 17.88f, 20.09f, 12, 16, 6.12f, 20.09f, 8.2f, 13.24f, 2.49f, 8.91f, 9.65f, 8.76f)); }
    public static IconImage macroIcon() { return macro != null ? macro : (macro = poly("Macro", 2, 3, 22, 3, 22, 9, 15, 9, 15, 22, 9, 22, 9, 9, 2, 9)); }
    public static IconImage powerIcon() { return power != null ? power : (power = poly("Power", 12, 2, 21.51f, 8.91f, 17.88f, 20.09f, 6.12f, 20.09f, 2.49f, 8.91f)); }
}
