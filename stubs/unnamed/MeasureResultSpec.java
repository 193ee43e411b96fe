// Stand-in for Compose's MeasureResult / Placeable: a measured size.
package unnamed;

public final class MeasureResultSpec {
    private final int width, height;

    public MeasureResultSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}
