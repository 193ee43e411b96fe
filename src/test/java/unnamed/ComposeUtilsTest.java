/*
 * Checks ComposeUtils helpers one area at a time: array insertion and removal, and system-property
 * parsing with range checks. It also covers a hue-and-chroma solver measured in CIELAB, text-style
 * default resolution, switch rendering in a ComposeHostView, and small bit and icon helpers. The
 * only shared state is the JVM-wide system property under KEY, which each property check sets or
 * clears before reading.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.ColorSpace;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposeUtilsTest {
    @Test
    public void arrayHelpers() {
        Object[] abc = {"a", "b", "c"};
        // insertTwo takes the array first and puts both values at the given index, which may be 0
        // or the length; removeTwo and removeOne take the index first and drop that element, plus
        // the next one for removeTwo. abc is reused, so none of these calls may change it.
        assertArrayEquals(new Object[]{"a", "x", "y", "b", "c"}, ComposeUtils.insertTwo(abc, 1, "x", "y"));
        assertArrayEquals(new Object[]{"x", "y", "a", "b", "c"}, ComposeUtils.insertTwo(abc, 0, "x", "y"));
        assertArrayEquals(new Object[]{"a", "b", "c", "x", "y"}, ComposeUtils.insertTwo(abc, 3, "x", "y"));
        assertArrayEquals(new Object[]{"a", "d"}, ComposeUtils.removeTwo(1, new Object[]{"a", "b", "c", "d"}));
        assertArrayEquals(new Object[]{"a", "c"}, ComposeUtils.removeOne(1, abc));
        assertArrayEquals(new Object[]{"a", "b"}, ComposeUtils.removeOne(2, abc));
    }

    static final String KEY = "compose.test.property";

    static long prop(String value, long min, long max) {
        System.setProperty(KEY, value);
        return ComposeUtils.getLongProperty(KEY, 7, min, max);
    }

    /**
     * Returns the message of the IllegalStateException that a rejected value must raise.
     */
    static String error(String value, long min, long max) {
        return assertThrows(IllegalStateException.class, () -> prop(value, min, max)).getMessage();
    }

    @Test
    public void properties() {
        System.clearProperty(KEY);
        // With the property cleared the default 7 comes back even though it lies outside 1..2, so
        // the bounds apply only to parsed values.
        assertEquals(7, ComposeUtils.getLongProperty(KEY, 7, 1, 2));
        assertEquals(-5, prop("-5", -10, 10));
        assertEquals(9, prop("+9", 1, 10));
        // A leading plus or minus is accepted, and the most negative long parses without overflow.
        assertEquals(Long.MIN_VALUE, prop("-9223372036854775808", Long.MIN_VALUE, 0));
        // Rejected inputs are the empty string, a bare sign, trailing junk, a letter, and
        // 9223372036854775808, one past Long.MAX_VALUE.
        for (String bad : new String[]{"", "-", "+", "1x", "9223372036854775808", "x"})
            assertEquals("System property '" + KEY + "' has unrecognized value '" + bad + "'", error(bad, Long.MIN_VALUE, Long.MAX_VALUE));
        assertEquals("System property '" + KEY + "' should be in range 1..10, but is '11'", error("11", 1, 10));
        error("0", 1, 10);
        // getIntProperty: lower bound 1, upper 2097150 unless bit 8 of the flags
        System.setProperty(KEY, "2097151");
        assertThrows(IllegalStateException.class, () -> ComposeUtils.getIntProperty(5, 7, KEY));
        assertEquals(2097151, ComposeUtils.getIntProperty(5, 8, KEY));
        System.setProperty(KEY, "0");
        // Flag 8 lifts only the upper limit; 0 still fails the lower bound of 1.
        assertThrows(IllegalStateException.class, () -> ComposeUtils.getIntProperty(5, 8, KEY));
        System.clearProperty(KEY);
        assertEquals(5, ComposeUtils.getIntProperty(5, 0, KEY));
    }

    @Test
    public void solveBisectionReachesHueAndChroma() {
        ColorSpace.Connector lab = ColorSpace.connect(ColorSpace.get(ColorSpace.Named.SRGB), ColorSpace.get(ColorSpace.Named.CIE_LAB));
        for (double hue : new double[]{30, 140, 200, 300}) {
            // The solved colour is converted to Lab; its hue is atan2(b, a) in degrees, moved into
            // 0..360 by adding 360 and taking the remainder, and its chroma is the length of (a,
            // b).
            int c = ComposeUtils.solveBisection(hue, 48).segment.argb;
            float[] v = lab.transform(Color.red(c) / 255f, Color.green(c) / 255f, Color.blue(c) / 255f);
            assertEquals(hue, (Math.toDegrees(Math.atan2(v[2], v[1])) + 360) % 360, 1.5);
            assertEquals(48, Math.hypot(v[1], v[2]), 1);
        }
    }

    static int direction(int textDirection, LayoutDirectionKind layout) {
        ParagraphStyleSpec p = new ParagraphStyleSpec();
        p.textDirection = textDirection;
        return ComposeUtils.resolveTextStyle(new TextStyleSpec(new SpanStyleSpec(), p, null), layout).paragraphStyle.textDirection;
    }

    @Test
    public void resolveTextStyleFillsDefaults() {
        SpanStyleSpec span = new SpanStyleSpec();
        span.letterSpacing = PairFactory.pack(0x200000000L, 0.1f);
        span.baselineShift = new BaselineShiftSpec();
        // A NaN baseline multiplier is given so that resolution must replace it, with 0 as the
        // assertion below shows.
        span.baselineShift.multiplier = Float.NaN;
        TextStyleSpec r = ComposeUtils.resolveTextStyle(new TextStyleSpec(span, new ParagraphStyleSpec(), null), LayoutDirectionKind.Ltr);
        SpanStyleSpec s = r.spanStyle;
        assertSame(StyleDefaults.foreground, s.foreground);
        assertEquals(PairFactory.sp(14), s.fontSize);
        // Letter spacing was set explicitly, so it is kept as given while the other unset fields
        // take the defaults checked here.
        assertEquals(span.letterSpacing, s.letterSpacing);
        assertSame(FontWeightSpec.normal, s.fontWeight);
        assertEquals(65535, s.fontSynthesis.value);
        assertEquals(0f, s.baselineShift.multiplier, 0);
        assertEquals(List.of(Locale.getDefault()), s.localeList.locales);
        assertEquals(0L, s.background);
        assertSame(DrawStyles.FILL, s.drawStyle);
        ParagraphStyleSpec p = r.paragraphStyle;
        assertEquals(5, p.textAlign);
        assertEquals(LineBreaks.SIMPLE, p.lineBreak);
        assertEquals(1, p.hyphens);
        assertSame(TextMotionSpec.STATIC, p.textMotion);
        // Unspecified and Content follow the layout direction; the others stay
        assertEquals(1, direction(0, LayoutDirectionKind.Ltr));
        assertEquals(2, direction(0, LayoutDirectionKind.Rtl));
        // Worked values: 0 resolves to 1 under Ltr and 2 under Rtl, 3 to 4 or 5 likewise, and 2
        // stays 2.
        assertEquals(4, direction(3, LayoutDirectionKind.Ltr));
        assertEquals(5, direction(3, LayoutDirectionKind.Rtl));
        assertEquals(2, direction(2, LayoutDirectionKind.Ltr));
    }

    @Test
    public void renderSwitchDrawsRowWhoseClickReachesOnClick() {
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        // One-element arrays let the lambdas count clicks and let the test change the bits passed
        // as changed between compositions.
        int[] clicks = {0}, changed = {1};
        SwitchColors colors = new SwitchColors(0xFF000001, 0xFF000002, 0xFF000003, 0xFF000004);
        ComposableLambda label = new ComposableContent(1, true, (k, g) -> {
            ComposerScope c = (ComposerScope) k;
            c.add(new TextView(c.getContext())).setText("Label");
            return UnitValue.INSTANCE;
        });
        host.setContent(new ComposableContent(0, true, (c, f) -> {
            // With bit 0 of changed set, the passed colours and the false enabled argument are
            // used: the row is disabled and the thumb takes the first colour, yet the row's click
            // still reaches onClick.
            ComposeUtils.renderSwitch(true, EmptyModifier.INSTANCE, colors, null, false, () -> ++clicks[0], 48f, label, (ComposerScope) c, changed[0]);
            return UnitValue.INSTANCE;
        }));
        LinearLayout row = (LinearLayout) host.getChildAt(0);
        assertEquals("Label", ((TextView) row.getChildAt(0)).getText().toString());
        Switch toggle = (Switch) row.getChildAt(1);
        assertTrue(toggle.isChecked());
        assertFalse(toggle.isClickable());
        assertFalse(row.isEnabled());
        assertEquals(0xFF000001, toggle.getThumbTintList().getColorForState(new int[]{android.R.attr.state_checked}, 0));
        assertTrue(row.performClick());
        assertEquals(1, clicks[0]);
        // Bit 0 clear: the defaults replace the colours and enabled
        changed[0] = 0;
        // compose() reruns the content with the new changed value, so the row is looked up again.
        host.compose();
        row = (LinearLayout) host.getChildAt(0);
        assertTrue(row.isEnabled());
        assertEquals(SwitchDefaults.colors.checkedTrack, ((Switch) row.getChildAt(1)).getTrackTintList().getColorForState(new int[]{android.R.attr.state_checked}, 0));
        row.performClick();
        assertEquals(2, clicks[0]);
    }

    @Test
    public void smallHelpers() {
        IconImage icon = ComposeUtils.getStorageIcon();
        // getStorageIcon returns the same cached instance on each call; its fill colour keeps ARGB
        // in the upper 32 bits of the long.
        assertSame(icon, ComposeUtils.getStorageIcon());
        assertEquals(42, icon.layers.get(0).nodes().size());
        assertEquals(0xFF000000, (int) (icon.layers.get(0).fill().color >>> 32));
        SpannableString text = new SpannableString("abc");
        text.setSpan(new StyleSpan(1), 0, 1, 0);
        assertTrue(ComposeUtils.hasSpanOfType(text, StyleSpan.class));
        assertFalse(ComposeUtils.hasSpanOfType(text, UnderlineSpan.class));
        // Both results match an unsigned right shift: 96 >>> 5 = 3 and -1 >>> 27 = 31.
        assertEquals(3, ComposeUtils.extractBits(96, 5));
        assertEquals(31, ComposeUtils.extractBits(-1, 27));
        assertEquals(4097.0, ComposeUtils.longToUnitDouble(4097), 0);
        // longToUnitDouble reads the long as unsigned, so -1 becomes 2^64 - 1, which rounds to
        // 1.8446744073709552E19.
        assertEquals(1.8446744073709552E19, ComposeUtils.longToUnitDouble(-1), 0);
        assertTrue(ComposeUtils.equalLongs(5, 5));
    }
}
