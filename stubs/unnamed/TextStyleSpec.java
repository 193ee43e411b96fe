// Stand-in for Compose's TextStyle: a span style, a paragraph style and the platform style.
package unnamed;

public final class TextStyleSpec {
    public final SpanStyleSpec spanStyle;
    public final ParagraphStyleSpec paragraphStyle;
    public final PlatformTextStyle platformStyle;

    public TextStyleSpec(SpanStyleSpec spanStyle, ParagraphStyleSpec paragraphStyle, PlatformTextStyle platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }

    /**
     * Kotlin's default-arguments constructor: a clear mask bit keeps its argument (bit 1 fontSize,
     * bit 2 fontWeight, bit 17 lineHeight); everything else stays unspecified.
     */
    public TextStyleSpec(long fontSize, FontWeightSpec fontWeight, long lineHeight, int mask) {
        // Compose takes every other style argument too; here they are dropped and keep the specs'
        // starting values.
        this(new SpanStyleSpec(), new ParagraphStyleSpec(), null);
        if ((mask & 2) == 0) spanStyle.fontSize = fontSize;
        if ((mask & 4) == 0) spanStyle.fontWeight = fontWeight;
        if ((mask & 0x20000) == 0) paragraphStyle.lineHeight = lineHeight;
    }
}
