// Stand-in for Compose's TextForegroundStyle: a packed colour (ARGB in the high 32 bits for sRGB).
package unnamed;

public final class ForegroundStyle {
    public final long color;

    public ForegroundStyle(long color) {
        this.color = color;
    }
}
