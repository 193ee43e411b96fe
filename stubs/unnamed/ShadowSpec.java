// Stand-in for Compose's Shadow: packed colour and blur radius (no offset is used here).
package unnamed;

public final class ShadowSpec {
    public static final ShadowSpec NONE = new ShadowSpec(0xFF000000L << 32, 0f);

    public final long color;
    public final float blurRadius;

    public ShadowSpec(long color, float blurRadius) {
        this.color = color;
        this.blurRadius = blurRadius;
    }
}
