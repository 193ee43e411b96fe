// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class PermissionIcons {
    private static IconImage detailMini, permission;

    public static IconImage detailMiniIcon() { return detailMini != null ? detailMini : (detailMini = poly("DetailMini", 8, 8, 16, 8, 16, 16, 8, 16)); }
    public static IconImage permissionIcon() { return permission != null ? permission : (permission = poly("Permission", 12, 2, 20, 5, 20, 12, 12, 22, 4, 12, 4, 5)); }
}
