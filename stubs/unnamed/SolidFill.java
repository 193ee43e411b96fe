// Stand-in for Compose's SolidColor brush: one packed Compose colour.
package unnamed;

public final class SolidFill {
    /** Packed Compose colour; for sRGB colours the ARGB is (int) (color >>> 32). */
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
