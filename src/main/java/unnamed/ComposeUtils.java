/*
 * Collects unrelated static helpers: a switch composable that resolves defaults and registers
 * itself for restart, copy-based array edits, an integer bisection over a curve table, a lazily
 * cached vector icon, text style resolution that fills every unset field with a default, and
 * base-10 system property readers with range checks. The helpers share no state except the static
 * icon cache fields. Within this class, only getIntProperty calls another helper, getLongProperty.
 */
package unnamed;

import android.text.Spanned;

import java.lang.invoke.VarHandle;
import java.util.HashMap;

public abstract class ComposeUtils implements UtilityContract {
    public static IconImage secondaryIconCache;
    public static IconImage storageIconCache;

    public static final void renderSwitch(boolean selected, UiModifier modifier, SwitchColors colors, ShapeSpec shape, boolean enabled, Producer onClick, float size, ComposableLambda label, ComposerScope composer, int changed) {
        composer.startRestartGroup(1327329452);
        // Bit value 4 marks selected as changed and 2 as unchanged; the constant sets fixed bits
        // for the remaining parameters, so selected is the only argument the composer compares.
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | 0x2d860b0;
        // The second argument is false only when the masked bits of dirty equal 306783378; when
        // the body is skipped, the restart block below still records the arguments as passed.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int flags;
            UiModifier resolvedModifier;
            // Caller values survive only when bit 0 of changed is set and the defaults are still
            // valid; otherwise colors, size and enabled are overwritten and the modifier becomes
            // EmptyModifier.INSTANCE, whatever was passed.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & 0xf1fffc7f;
                resolvedModifier = modifier;
            } else {
                colors = SwitchDefaults.colors;
                size = SwitchDefaults.size;
                flags = dirty & 0xf1fffc7f;
                resolvedModifier = EmptyModifier.INSTANCE;
                enabled = true;
            }
            composer.endDefaults();
            StateHolder onClickState = ComposeRuntime.rememberUpdated(onClick, composer);
            StateContentLambda content = new StateContentLambda(1);
            content.state = onClickState;
            // The store-store fence orders the field writes above before the lambda object is
            // handed to composableLambda, so code that sees the object also sees its state.
            VarHandle.storeStoreFence();
            ComposableLambda contentLambda = RuntimeHelpers.composableLambda(-1016635665, content, composer);
            StateLabelLambda labelContent = new StateLabelLambda(1);
            labelContent.state = onClickState;
            labelContent.label = label;
            VarHandle.storeStoreFence();
            // Only bits 1..3 of flags, which carry selected's change state, are forwarded; the
            // rest of the flag word is the constant 113248256.
            StyleSupport.switchItem(selected, contentLambda, resolvedModifier, colors, shape, enabled, onClick, size, RuntimeHelpers.composableLambda(443483670, labelContent, composer), composer, (flags & 14) | 113248256);
            modifier = resolvedModifier;
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope lets the composer rerun this call later with the stored arguments;
        // colors, size and enabled then hold the defaults if the defaults branch ran.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            RenderSwitchRestart restart = new RenderSwitchRestart();
            restart.selected = selected;
            restart.modifier = modifier;
            restart.colors = colors;
            restart.shape = shape;
            restart.enabled = enabled;
            restart.onClick = onClick;
            restart.size = size;
            restart.label = label;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Returns a new array two elements longer, with first at index and second at index + 1. index
     * must be in 0..length. Example: [a,b,c] with index=1 gives [a,x,y,b,c].
     */
    public static final Object[] insertTwo(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        ArraysUtil.copyIntoDefault(array, result, 0, index, 6);
        // Moves array[index..length) to start at index + 2, leaving slots index and index + 1 for
        // the new pair.
        ArraysUtil.copyInto(array, result, index + 2, index, array.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * Drops the elements at index and index + 1, so index + 2 must not exceed the length.
     * Example: [a,b,c,d] with index=1 gives [a,d].
     */
    public static final Object[] removeTwo(int index, Object[] array) {
        // A length below 2 makes this size negative and throws NegativeArraySizeException.
        Object[] result = new Object[array.length - 2];
        ArraysUtil.copyIntoDefault(array, result, 0, index, 6);
        ArraysUtil.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    /**
     * Drops the element at index. Example: [a,b,c] with index=1 gives [a,c].
     */
    public static final Object[] removeOne(int index, Object[] array) {
        // An empty array throws NegativeArraySizeException here.
        Object[] result = new Object[array.length - 1];
        ArraysUtil.copyIntoDefault(array, result, 0, index, 6);
        ArraysUtil.copyInto(array, result, index, index + 1, array.length);
        return result;
    }

    public static final boolean equalLongs(long first, long second) {
        return first == second;
    }

    /**
     * Bisects positions 0..100 for where the table value reaches target - 0.01 and builds the
     * segment at the final lo. When the value at mid reaches that level, the bound farther from 50
     * (lo on a tie) moves to mid, so the search closes in around 50; when it falls short, the
     * search follows the slope between mid and mid + 1.
     */
    public static CurveResult solveBisection(double hue, double chroma) {
        CurveTable table = new CurveTable();
        table.start = hue;
        table.target = chroma;
        table.cache = new HashMap<>();
        VarHandle.storeStoreFence();
        Segment segment;
        int lo = 0;
        int hi = 100;
        while (true) {
            if (lo >= hi) {
                segment = StyleSupport.buildSegment(table.start, table.target, lo);
                break;
            }
            int mid = (lo + hi) / 2;
            boolean rising = table.valueAt(mid) < table.valueAt(mid + 1);
            if (table.valueAt(mid) >= table.target - 0.01d) {
                // Example: on the first pass lo = 0, hi = 100, mid = 50; if valueAt(50) reaches
                // the level, the distances 50 and 50 tie and lo becomes 50.
                if (Math.abs(lo - 50) >= Math.abs(hi - 50)) {
                    // Stops when lo cannot advance: lo = 40, hi = 41 gives mid = 40 and |40 - 50|
                    // = 10 >= |41 - 50| = 9, which would otherwise repeat forever.
                    if (lo == mid) {
                        segment = StyleSupport.buildSegment(table.start, table.target, lo);
                        break;
                    }
                    lo = mid;
                    continue;
                }
            } else if (rising) {
                lo = mid + 1;
                continue;
            }
            hi = mid;
        }
        return new CurveResult(hue, chroma, segment);
    }

    public static final IconImage getStorageIcon() {
        IconImage cached = storageIconCache;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.Storage", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
        SolidFill brush = new SolidFill(-72057594037927936L);
        // Three rounded bars spanning x 2..22 at y 4..8, 10..14 and 16..20, each followed by a
        // closed 2 by 2 square at x 4..6 inside it, all within 0..24.
        IconPath path = new IconPath(24);
        path.moveTo(4.0f, 20.0f);
        path.horizontalLineToRelative(16.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.lineTo(4.0f, 16.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        path.close();
        path.moveTo(4.0f, 17.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(2.0f);
        path.lineTo(4.0f, 19.0f);
        path.verticalLineToRelative(-2.0f);
        path.close();
        path.moveTo(2.0f, 6.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(16.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.lineTo(4.0f, 4.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.close();
        path.moveTo(6.0f, 7.0f);
        path.lineTo(4.0f, 7.0f);
        path.lineTo(4.0f, 5.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(2.0f);
        path.close();
        path.moveTo(4.0f, 14.0f);
        path.horizontalLineToRelative(16.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.lineTo(4.0f, 10.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        path.close();
        path.moveTo(4.0f, 11.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(2.0f);
        path.lineTo(4.0f, 13.0f);
        path.verticalLineToRelative(-2.0f);
        path.close();
        IconBuilder.addPath(builder, path.nodes, 0, brush, 1.0f, 2, 1.0f);
        IconImage icon = builder.build();
        storageIconCache = icon;
        return icon;
    }

    /**
     * nextSpanTransition returns the first offset after -1 where a span of cls starts or ends, or
     * the limit when none does, so starting at -1 also catches spans at 0. A transition exactly at
     * length counts as none, so an empty Spanned always gives false.
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class cls) {
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    /**
     * Arithmetic shift, then a 5-bit mask, so the result is 0..31; for example value 992 with
     * shift 5 gives 31.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * Returns a copy of style with unset span and paragraph fields replaced by defaults and
     * textDirection resolved against direction; spanStyle and paragraphStyle are dereferenced
     * without checks, and platformStyle passes through unchanged.
     */
    public static final TextStyleSpec resolveTextStyle(TextStyleSpec style, LayoutDirectionKind direction) {
        SpanStyleSpec span = style.spanStyle;
        ForegroundStyle foreground = span.foreground;
        ForegroundStyle resolvedForeground = foreground.equals(ForegroundStyles.UNSPECIFIED) ? StyleDefaults.foreground : foreground;
        long fontSize = span.fontSize;
        // A long whose bits 32..39 are all zero counts as unset and takes the default;
        // letterSpacing and lineHeight use the same test.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? StyleDefaults.fontSize : fontSize;
        FontWeightSpec fontWeight = span.fontWeight;
        if (fontWeight == null) {
            fontWeight = FontWeightSpec.normal;
        }
        FontStyleSpec fontStyle = span.fontStyle;
        // A null fontStyle becomes 0 and a null fontSynthesis below becomes 65535; either way a
        // new wrapper object is built.
        int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
        FontStyleSpec resolvedFontStyle = new FontStyleSpec();
        resolvedFontStyle.value = fontStyleValue;
        VarHandle.storeStoreFence();
        FontSynthesisSpec fontSynthesis = span.fontSynthesis;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
        FontSynthesisSpec resolvedFontSynthesis = new FontSynthesisSpec();
        resolvedFontSynthesis.value = fontSynthesisValue;
        VarHandle.storeStoreFence();
        FontFamilySpec fontFamily = span.fontFamily;
        if (fontFamily == null) {
            fontFamily = FontFamilySpec.DEFAULT;
        }
        String fontFeatureSettings = span.fontFeatureSettings;
        if (fontFeatureSettings == null) {
            fontFeatureSettings = "";
        }
        long letterSpacing = span.letterSpacing;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? StyleDefaults.letterSpacing : letterSpacing;
        BaselineShiftSpec baselineShift = span.baselineShift;
        float multiplier;
        if (baselineShift != null) {
            multiplier = baselineShift.multiplier;
        } else {
            multiplier = 0.0f;
        }
        float resolvedMultiplier = !Float.isNaN(multiplier) ? multiplier : 0.0f;
        BaselineShiftSpec resolvedBaselineShift = new BaselineShiftSpec();
        resolvedBaselineShift.multiplier = resolvedMultiplier;
        VarHandle.storeStoreFence();
        GeometricTransform transform = span.textTransform;
        if (transform == null) {
            transform = GeometricTransform.NONE;
        }
        LocaleListSpec locales = span.localeList;
        if (locales == null) {
            locales = LocaleUtils.current();
        }
        long background = span.background;
        // A background equal to 16 counts as unset and becomes 0; other values are kept.
        long resolvedBackground = background != 16L ? background : 0L;
        DecorationSpec decoration = span.decoration;
        if (decoration == null) {
            decoration = DecorationSpec.NONE;
        }
        ShadowSpec shadow = span.shadow;
        if (shadow == null) {
            shadow = ShadowSpec.NONE;
        }
        StyleSupport drawStyle = span.drawStyle;
        if (drawStyle == null) {
            drawStyle = DrawStyles.FILL;
        }
        SpanStyleSpec resolvedSpan = new SpanStyleSpec(resolvedForeground, resolvedFontSize, fontWeight, resolvedFontStyle, resolvedFontSynthesis, fontFamily, fontFeatureSettings, resolvedLetterSpacing, resolvedBaselineShift, transform, locales, resolvedBackground, decoration, shadow, drawStyle);
        ParagraphStyleSpec paragraph = style.paragraphStyle;
        int textAlign = paragraph.textAlign;
        int fallbackDirection = 5;
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraph.textDirection;
        // Value 3 resolves to 4 for layout ordinal 0 and 5 for ordinal 1, e.g. ordinal 1 leaves
        // fallbackDirection at its initial 5. Any other ordinal throws through
        // throwAssertionFailure, so the return null is not reached.
        if (textDirection == 3) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    MiscHelpers.throwAssertionFailure();
                    return null;
                }
            } else {
                fallbackDirection = 4;
            }
            textDirection = fallbackDirection;
        } else if (textDirection == 0) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else {
                if (ordinal != 1) {
                    MiscHelpers.throwAssertionFailure();
                    return null;
                }
                fallbackDirection = 2;
                textDirection = fallbackDirection;
            }
        }
        long lineHeight = paragraph.lineHeight;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.lineHeight : lineHeight;
        TextIndentSpec textIndent = paragraph.textIndent;
        if (textIndent == null) {
            textIndent = TextIndentSpec.NONE;
        }
        PlatformParagraph platformParagraph = paragraph.platformParagraph;
        LineHeightStyleSpec lineHeightStyle = paragraph.lineHeightStyle;
        int lineBreak = paragraph.lineBreak;
        if (lineBreak == 0) {
            lineBreak = LineBreaks.SIMPLE;
        }
        int hyphens = paragraph.hyphens;
        if (hyphens == 0) {
            hyphens = 1;
        }
        TextMotionSpec textMotion = paragraph.textMotion;
        if (textMotion == null) {
            textMotion = TextMotionSpec.STATIC;
        }
        ParagraphStyleSpec resolvedParagraph = new ParagraphStyleSpec(textAlign, textDirection, resolvedLineHeight, textIndent, platformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion);
        return new TextStyleSpec(resolvedSpan, resolvedParagraph, style.platformStyle);
    }

    /**
     * Reads a base-10 system property. A missing property, or one blocked by SecurityException,
     * returns defaultValue. Unparsable text, including an empty string or a lone sign, throws, and
     * so does a value outside min..max.
     */
    public static final long getLongProperty(String name, long defaultValue, long min, long max) {
        Long parsed = null;
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
        }
        if (value == null) {
            return defaultValue;
        }
        RuntimeHelpers.checkRadix(10);
        int length = value.length();
        parse: {
            // An empty string skips the block with parsed still null, which leads to the
            // unrecognized-value exception.
            if (length != 0) {
                int index = 0;
                char first = value.charAt(0);
                // limit is the lowest value the negative accumulator may reach: -Long.MAX_VALUE
                // for unsigned or '+' input, Long.MIN_VALUE after a '-'.
                long limit = -Long.MAX_VALUE;
                boolean negative;
                // A first character below '0' must be a sign followed by at least one more
                // character; characters above '9' pass on and fail in the digit loop.
                if (first < '0') {
                    negative = true;
                    if (length == 1) {
                        break parse;
                    }
                    if (first != '+') {
                        if (first != '-') {
                            break parse;
                        }
                        limit = Long.MIN_VALUE;
                        index = 1;
                    } else {
                        negative = false;
                        index = 1;
                    }
                } else {
                    negative = false;
                }
                // Digits are accumulated as a negative number so that Long.MIN_VALUE fits.
                long result = 0L;
                // Any result at or above this constant cannot overflow when multiplied by 10, so
                // the exact bound limit / 10 is computed only once result first drops below it;
                // falling below that exact bound ends the parse.
                long limitBeforeMultiply = -256204778801521550L;
                while (true) {
                    if (index >= length) {
                        if (negative) {
                            parsed = result;
                            break;
                        }
                        parsed = -result;
                        break;
                    }
                    int digit = Character.digit(value.charAt(index), 10);
                    // Any character that Character.digit rejects for radix 10 ends the loop with
                    // parsed null, e.g. "12a"; non-ASCII decimal digits are accepted.
                    if (digit < 0) {
                        break;
                    }
                    if (result < limitBeforeMultiply) {
                        if (limitBeforeMultiply != -256204778801521550L) {
                            break;
                        }
                        limitBeforeMultiply = limit / 10L;
                        if (result < limitBeforeMultiply) {
                            break;
                        }
                    }
                    long shifted = result * 10L;
                    long digitValue = digit;
                    // Keeps result at or above limit after subtracting the digit:
                    // "-9223372036854775808" ends exactly at Long.MIN_VALUE, while
                    // "9223372036854775808" would pass -Long.MAX_VALUE and fails.
                    if (shifted < limit + digitValue) {
                        break;
                    }
                    result = shifted - digitValue;
                    index++;
                }
            }
        }
        if (parsed == null) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        long longValue = parsed;
        // Both bounds are inclusive, and only a parsed value is checked; defaultValue is returned
        // without this test.
        if (min > longValue || longValue > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + longValue + "'");
        }
        return longValue;
    }

    /**
     * The lower bound is always 1. Bit 8 of flags raises the upper bound from 2097150 to
     * Integer.MAX_VALUE.
     */
    public static int getIntProperty(int defaultValue, int flags, String name) {
        // The test is flags & 8, so flags 8 or 12 allow up to Integer.MAX_VALUE while 4 does not;
        // a missing property returns defaultValue even when it lies outside the bounds.
        return (int) getLongProperty(name, defaultValue, 1L, (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    public static final double longToUnitDouble(long value) {
        // Treats value as unsigned: value >>> 11 (at most 2^53 - 1, exact as a double) is scaled
        // by 2048 and the low 11 bits added, so -1L yields 2^64 - 1, which rounds to
        // 1.8446744073709552E19.
        return 2048.0 * (value >>> 11) + (value & 2047);
    }
}
