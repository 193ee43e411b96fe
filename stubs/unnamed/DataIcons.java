// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class DataIcons {
    private static IconImage batteryLife, dataQuota, overseas, theme;

    public static IconImage batteryLifeIcon() { return batteryLife != null ? batteryLife : (batteryLife = poly("BatteryLife", 9, 2, 15, 2, 15, 4, 18, 4, 18, 22, 6, 22, 6, 4, 9, 4)); }
    public static IconImage dataQuotaIcon() { return dataQuota != null ? dataQuota : (dataQuota = poly("DataQuota", 2, 2, 22, 22, 2, 22)); }
    public static IconImage overseasIcon() { return overseas != null ? overseas : (overseas = poly("Overseas", 12, 5, 22, 12, 12, 19, 2, 12)); }
    public static IconImage themeIcon() { return theme != null ? theme : (theme = poly("Theme", 12, 2, 19, 12, 17, 19, 12, 22, 7, 19, 5, 12)); }
}
