// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class ChargeIcons {
    private static IconImage charge;

    public static IconImage chargeIcon() { return charge != null ? charge : (charge = poly("Charge", 13, 2, 4, 14, 11, 14, 10, 22, 20, 9, 13, 9)); }
}
