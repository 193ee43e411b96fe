// Stand-in for Compose's SpanStyle; the no-argument form leaves every field unspecified.
package unnamed;

public final class SpanStyleSpec {
    public ForegroundStyle foreground = ForegroundStyles.UNSPECIFIED;
    /** TextUnits (PairFactory packing); 0 is unspecified. */
    public long fontSize, letterSpacing;
    public FontWeightSpec fontWeight;
    public FontStyleSpec fontStyle;
    public FontSynthesisSpec fontSynthesis;
    public FontFamilySpec fontFamily;
    public String fontFeatureSettings;
    public BaselineShiftSpec baselineShift;
    public GeometricTransform textTransform;
    public LocaleListSpec localeList;
    /** Packed colour; 16 is unspecified. */
    public long background = 16L;
    public DecorationSpec decoration;
    public ShadowSpec shadow;
    public StyleSupport drawStyle;

    /**
     * Leaves the TextUnits at 0, which shares only the unspecified type with Compose's
     * TextUnit.Unspecified, since that also holds NaN's bits; Compose's SpanStyle also has a
     * platformStyle field, which is absent here.
     */
    public SpanStyleSpec() {
    }

    public SpanStyleSpec(ForegroundStyle foreground, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransform textTransform, LocaleListSpec localeList, long background, DecorationSpec decoration, ShadowSpec shadow, StyleSupport drawStyle) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textTransform = textTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }
}
