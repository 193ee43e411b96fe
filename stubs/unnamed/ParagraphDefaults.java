// Stand-in for Compose's paragraph defaults: direction Content, line height unspecified.
package unnamed;

public final class ParagraphDefaults {
    public static final int defaultDirection = 3;
    public static final long lineHeight = 0L;
}
