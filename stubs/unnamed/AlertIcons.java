// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class AlertIcons {
    private static IconImage alert;

    public static IconImage alertIcon() { return alert != null ? alert : (alert = poly("Alert", 12, 2, 22, 21, 2, 21)); }
}
