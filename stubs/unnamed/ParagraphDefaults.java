// Stand-in for Compose's paragraph defaults: line height unspecified.
package unnamed;

public final class ParagraphDefaults {
    /**
     * 0 carries the unspecified type bits, while Compose's TextUnit.Unspecified also holds NaN's
     * bits in the low half.
     */
    public static final long lineHeight = 0L;
}
