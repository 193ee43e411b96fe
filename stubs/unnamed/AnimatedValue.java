// Stand-in for Compose's Animatable: its value and that value as an animation vector.
package unnamed;

public final class AnimatedValue {
    public final Object value;
    public final Object vector;
    public final Object visibilityThreshold;

    /** Mask bit 2 leaves the visibility threshold unset (bit 3, the label, is not kept). */
    public AnimatedValue(Object value, Transformer converter, Object visibilityThreshold, int mask) {
        this.value = value;
        this.vector = converter.invoke(value);
        this.visibilityThreshold = (mask & 4) != 0 ? null : visibilityThreshold;
    }
}
