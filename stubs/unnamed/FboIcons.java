// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class FboIcons {
    private static IconImage fbo;

    public static IconImage fboIcon() { return fbo != null ? fbo : (fbo = poly("Fbo", 2, 9, 22, 9, 22, 15, 2, 15)); }
}
