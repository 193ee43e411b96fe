// Stand-in for Compose's path-builder entry (PathBuilder().moveTo(x, y)).
package unnamed;

public final class IconPaths {
    private IconPaths() {
    }

    /** A new path whose first node moves to (x, y). */
    public static IconPath startAt(float x, float y) {
        IconPath path = new IconPath(24);
        path.moveTo(x, y);
        return path;
    }
}
