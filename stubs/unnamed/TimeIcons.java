// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class TimeIcons {
    private static IconImage miTime;

    public static IconImage miTimeIcon() { return miTime != null ? miTime : (miTime = oval("MiTime", 12, 12, 7, 10)); }
}
