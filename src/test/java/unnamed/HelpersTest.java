/*
 * Tests MiscHelpers transfer kinds and a mix of small runtime classes. These include default
 * providers, intrinsic measurement of layouts, lazy-list lookup and scrolling, node factories and
 * holders, switch semantics, text composables and callback defaults. Each test builds its objects
 * directly. The text test renders through a ComposeHostView, with native graphics enabled for the
 * whole class.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.BitmapShader;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpersTest {
    static double transfer(int kind, double x) {
        return new MiscHelpers(kind).transfer(x);
    }

    @Test
    public void transferKindsInvertEachOther() {
        // Kinds 5, 7 and 9 are paired with 6, 8 and 10; each pair must round-trip every sample in
        // both orders, including the negative value and the end point 1.
        for (int kind = 5; kind <= 9; kind += 2)
            for (double x : new double[]{-0.6, 0.002, 0.03, 0.3, 1}) {
                assertEquals(x, transfer(kind + 1, transfer(kind, x)), 1e-9);
                assertEquals(x, transfer(kind, transfer(kind + 1, x)), 1e-9);
            }
        assertEquals(0.2598, transfer(7, 0.5), 1e-3);
        // PQ: 100 cd/m2 is encoded near 0.508
        assertEquals(0.508, transfer(10, 0.01), 1e-3);
        // Kind 11 returns 0.4 exactly, leaving the value unchanged.
        assertEquals(0.4, transfer(11, 0.4), 0);
    }

    @Test
    public void defaultProviderKinds() {
        assertArrayEquals(new float[]{0.5f, 0.5f}, (float[]) ((AnimatedValue) new DefaultProvider(0).invoke()).vector, 0);
        assertTrue(new DefaultProvider(1).invoke() instanceof BitmapShader);
        // The noise data holds 512 × 512 = 262,144 bytes.
        assertEquals(512 * 512, ((byte[]) NoiseTexture.data.getValue()).length);
        // Kinds map to fixed defaults: kind 2 has none and throws, kind 8 yields null, and kind 12
        // alone makes a new DefaultState on every call.
        assertThrows(IllegalStateException.class, () -> new DefaultProvider(2).invoke());
        assertEquals(0f, new DefaultProvider(3).invoke());
        assertSame(DefaultMapper.INSTANCE, new DefaultProvider(4).invoke());
        assertSame(EmptyContext.INSTANCE, new DefaultProvider(5).invoke());
        // The typography set holds 14 styles; only the first size, the second line height and the
        // tenth weight are pinned here.
        TextStyleSpec[] styles = ((TypographySet) new DefaultProvider(6).invoke()).styles;
        assertEquals(14, styles.length);
        assertEquals(PairFactory.sp(17), styles[0].spanStyle.fontSize);
        assertEquals(PairFactory.pack(0x200000000L, 1.2f), styles[1].paragraphStyle.lineHeight);
        assertSame(FontWeightSpec.emphasized, styles[9].spanStyle.fontWeight);
        assertSame(CommonUtils.defaultInstance, new DefaultProvider(7).invoke());
        assertNull(new DefaultProvider(8).invoke());
        assertEquals(Boolean.TRUE, new DefaultProvider(9).invoke());
        assertEquals(Boolean.TRUE, new DefaultProvider(10).invoke());
        assertEquals(-Float.MAX_VALUE, ((FloatTriple) new DefaultProvider(11).invoke()).first, 0);
        Object state = new DefaultProvider(12).invoke();
        assertTrue(state instanceof DefaultState);
        assertNotSame(state, new DefaultProvider(12).invoke());
    }

    @Test
    public void intrinsicSizes() {
        // The child's measure throws, so the intrinsic queries must reach the child's intrinsic
        // methods instead of measuring it.
        Measurable child = new Measurable() {
            public MeasureResultSpec measure(long c) { throw new AssertionError(); }
            public int minIntrinsicWidth(int h) { return h + 1; }
            public int maxIntrinsicWidth(int h) { return h + 2; }
            public int minIntrinsicHeight(int w) { return w * 3; }
            public int maxIntrinsicHeight(int w) { return w * 4; }
        };
        // A layout that adds 100 to both sides in right-to-left layouts
        IntrinsicMeasurable layout = (scope, m, c) -> {
            MeasureResultSpec r = m.measure(c);
            int pad = scope.getLayoutDirection() == LayoutDirectionKind.Rtl ? 100 : 0;
            return new MeasureResultSpec(r.width() + pad, r.height() + pad);
        };
        IntrinsicScope rtl = () -> LayoutDirectionKind.Rtl;
        // At size 10, the child's min width 10 + 1 = 11 plus the 100 padding gives 111, and its
        // min height 10 × 3 = 30 gives 130.
        assertEquals(111, layout.minIntrinsicWidth(rtl, child, 10));
        assertEquals(112, layout.maxIntrinsicWidth(rtl, child, 10));
        assertEquals(130, layout.minIntrinsicHeight(rtl, child, 10));
        // Under Ltr no padding is added, so the max height is the child's 10 × 4 = 40.
        assertEquals(40, layout.maxIntrinsicHeight(() -> LayoutDirectionKind.Ltr, child, 10));
    }

    @Test
    public void lazyListKeysAndScroll() {
        LazyListController list = new LazyListController();
        List<String> keys = List.of("a", "b", "c");
        list.itemProvider = () -> new ItemProviderSpec() {
            public int itemCount() { return keys.size(); }
            public Object keyAt(int i) { return keys.get(i); }
        };
        // Kind 0 maps a key to its index, or -1 when absent; kind 1 scrolls to an index and
        // returns true.
        LazyListTransformer find = new LazyListTransformer(0), scroll = new LazyListTransformer(1);
        find.owner = scroll.owner = list;
        assertEquals(1, find.invoke("b"));
        assertEquals(-1, find.invoke("z"));
        assertEquals(Boolean.TRUE, scroll.invoke(2));
        assertEquals(2, list.firstVisibleItemIndex);
        // The out-of-range indices 3 and -1 throw without changing the first visible index, so it
        // stays at 2.
        assertEquals("Can't scroll to index 3, it is out of bounds [0, 3)", assertThrows(IllegalArgumentException.class, () -> scroll.invoke(3)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> scroll.invoke(-1));
        assertEquals(2, list.firstVisibleItemIndex);
    }

    @Test
    public void nodeFactoryAndHolder() {
        NodeFactory f = new NodeFactory(), g = new NodeFactory(), other = new NodeFactory();
        f.key = g.key = new NodeKey();
        other.key = new NodeKey();
        // NodeFactory equality and hash follow its key alone; create copies the key into the node
        // and update overwrites it with the updater's key.
        assertEquals(f, g);
        assertEquals(f.hashCode(), g.hashCode());
        assertNotEquals(f, other);
        KeyedNode node = (KeyedNode) f.create();
        assertSame(f.key, node.key);
        other.update(node);
        assertSame(other.key, node.key);
        NodeHolder h = new NodeHolder(), h2 = new NodeHolder();
        // Two NodeHolder instances are unequal yet share a hash code.
        assertNotEquals(h, h2);
        assertEquals(h.hashCode(), h2.hashCode());
        HolderState state = (HolderState) h.create();
        h2.update(state);
        assertSame(h, state.element);
    }

    @Test
    public void semanticsSetter() {
        SemanticsSetter setter = new SemanticsSetter();
        setter.enabled = true;
        SemanticsReceiver r = new SemanticsReceiver();
        assertSame(UnitValue.INSTANCE, setter.invoke(r));
        // Enabled yields role 2, toggle state On and the marker entry; with enabled false and
        // silent true, the map holds only role and Off.
        assertEquals(Map.of(SemanticsKeys.role, 2, SemanticsKeys.toggleState, ToggleStateKind.On, SemanticsKeys.markerKey, UnitValue.INSTANCE), r.values);
        setter.enabled = false;
        setter.silent = true;
        r = new SemanticsReceiver();
        setter.invoke(r);
        assertEquals(Map.of(SemanticsKeys.role, 2, SemanticsKeys.toggleState, ToggleStateKind.Off), r.values);
    }

    @Test
    public void textComposableAddsText() {
        TextComposable text = new TextComposable();
        text.title = "Hello";
        // Size 20 sp should come out as 20 × scaledDensity pixels; the colour is packed in the
        // upper 32 bits of a long, which the view reads as 0xFF112233.
        text.textStyle = new TextStyleSpec(PairFactory.sp(20), FontWeightSpec.emphasized, 0L, 16777209);
        text.textStyle.spanStyle.foreground = new ForegroundStyle(0xFF112233L << 32);
        // Overflow 2 shows up as ellipsizing at the end, and maxLines 1 carries over unchanged.
        text.overflow = 2;
        text.maxLines = 1;
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(new ComposableContent(0, true, text));
        TextView view = (TextView) host.getChildAt(0);
        assertEquals("Hello", view.getText().toString());
        assertEquals(20 * view.getResources().getDisplayMetrics().scaledDensity, view.getTextSize(), 0.01);
        assertEquals(0xFF112233, view.getCurrentTextColor());
        assertEquals(500, view.getTypeface().getWeight());
        assertEquals(1, view.getMaxLines());
        assertEquals(TextUtils.TruncateAt.END, view.getEllipsize());
    }

    @Test
    public void callbacksAndDefaults() {
        BackInvokedCallbackAdapter back = new BackInvokedCallbackAdapter();
        // Invoking back before a callback is set must not throw; after one is set, each invoke
        // calls it once.
        back.onBackInvoked();
        int[] calls = {0};
        back.callback = () -> ++calls[0];
        back.onBackInvoked();
        assertEquals(1, calls[0]);
        NoOpAction.instance.perform();
        // Only run is supplied here; onAttach and onProgress leave calls untouched and priority
        // defaults to 0, so calls goes from 1 to 11 through run alone.
        LifecycleListener listener = () -> calls[0] += 10;
        listener.onAttach(null);
        listener.onProgress(1, 2L);
        assertEquals(0, listener.priority());
        listener.run();
        assertEquals(11, calls[0]);
    }
}
