// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class AdIcons {
    private static IconImage ad;

    public static IconImage adIcon() { return ad != null ? ad : (ad = poly("Ad", 2, 4, 12, 4, 22, 12, 12, 20, 2, 20, 12, 12)); }
}
