// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class ToastIcons {
    private static IconImage report, toastOff;

    public static IconImage reportIcon() { return report != null ? report : (report = poly("Report", 4, 2, 10, 2, 10, 16, 20, 16, 20, 22, 4, 22)); }
    public static IconImage toastOffIcon() { return toastOff != null ? toastOff : (toastOff = oval("ToastOff", 12, 17, 9, 4)); }
}
