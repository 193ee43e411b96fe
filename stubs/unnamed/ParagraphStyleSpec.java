// Stand-in for Compose's ParagraphStyle; the no-argument form leaves every field unspecified (0 or null).
package unnamed;

public final class ParagraphStyleSpec {
    /** TextAlign, TextDirection (1 Ltr, 2 Rtl, 3 Content, 4 ContentOrLtr, 5 ContentOrRtl), LineBreak, Hyphens (1 None). */
    public int textAlign, textDirection, lineBreak, hyphens;
    public long lineHeight;
    public TextIndentSpec textIndent;
    public PlatformParagraph platformParagraph;
    public LineHeightStyleSpec lineHeightStyle;
    public TextMotionSpec textMotion;

    public ParagraphStyleSpec() {
    }

    public ParagraphStyleSpec(int textAlign, int textDirection, long lineHeight, TextIndentSpec textIndent, PlatformParagraph platformParagraph, LineHeightStyleSpec lineHeightStyle, int lineBreak, int hyphens, TextMotionSpec textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformParagraph = platformParagraph;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
