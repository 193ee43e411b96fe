// Stand-in for Compose's Text composable and kotlinx.coroutines' launch.
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public final class ComposeHelpers {
    /**
     * Adds a TextView with the style's size (in sp), colour and weight, the line limits, no wrapping
     * unless softWrap, and an end ellipsis when overflow is 2 (Ellipsis).
     */
    public static TextView text(String text, UiModifier modifier, TextStyleSpec style, int overflow, boolean softWrap, int maxLines, int minLines, ComposerScope composer, int flags) {
        TextView view = composer.add(new TextView(composer.getContext()));
        view.setText(text);
        if (style != null) {
            SpanStyleSpec span = style.spanStyle;
            // Only sp sizes apply; an em size, which Compose's Text resolves against the inherited
            // size, is ignored, as is the modifier.
            if ((span.fontSize & 0xff00000000L) == 0x100000000L) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) span.fontSize));
            if (span.foreground != ForegroundStyles.UNSPECIFIED) view.setTextColor((int) (span.foreground.color >>> 32));
            if (span.fontWeight != null) view.setTypeface(Typeface.create(Typeface.DEFAULT, span.fontWeight.weight, false));
        }
        view.setHorizontallyScrolling(!softWrap);
        view.setMinLines(minLines);
        view.setMaxLines(maxLines);
        if (overflow == 2) view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }

    /** Runs task at once on the calling thread, as an undispatched coroutine start would. */
    public static void launch(Object scope, Object context, Combiner task, int flags) {
        task.invoke(scope, null);
    }
}
