// Stand-in for Compose's TextMotion: Static keeps glyphs on whole pixels.
package unnamed;

public final class TextMotionSpec {
    public static final TextMotionSpec STATIC = new TextMotionSpec(false);

    public final boolean animated;

    public TextMotionSpec(boolean animated) {
        this.animated = animated;
    }
}
