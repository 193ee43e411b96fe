// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class CallIcons {
    private static IconImage call;

    public static IconImage callIcon() { return call != null ? call : (call = poly("Call", 2, 2, 22, 2, 2, 22)); }
}
