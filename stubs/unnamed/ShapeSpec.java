// Stand-in for Compose's RoundedCornerShape: the row is clipped to these rounded corners.
package unnamed;

/**
 * Holds one dp radius for all four corners, where Compose's RoundedCornerShape can size each
 * corner apart or as a percentage.
 */
public final class ShapeSpec {
    /** Corner radius in dp. */
    public final float cornerRadius;

    public ShapeSpec(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
