// Stand-in for Material's switch list item and colour-solver helpers; an instance is a draw style (see DrawStyles).
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;

public final class StyleSupport {
    StyleSupport() {
    }

    /**
     * Adds a clickable horizontal row (content makes it the click target), the label inside it and
     * then a Switch showing selected; the Switch itself takes no clicks, so they reach the row.
     */
    public static void switchItem(boolean selected, ComposableLambda content, UiModifier modifier, SwitchColors colors, ShapeSpec shape, boolean enabled, Producer onClick, float size, ComposableLambda label, ComposerScope composer, int flags) {
        Context context = composer.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight((int) (size * density));
        if (shape != null) {
            GradientDrawable clip = new GradientDrawable();
            clip.setCornerRadius(shape.cornerRadius * density);
            row.setBackground(clip);
            row.setClipToOutline(true);
        }
        composer.inside(row, () -> {
            content.invoke(composer, 0);
            label.invoke(composer, 0);
            Switch toggle = composer.add(new Switch(context));
            toggle.setChecked(selected);
            toggle.setClickable(false);
            toggle.setFocusable(false);
            int[][] states = {{android.R.attr.state_checked}, {}};
            toggle.setThumbTintList(new ColorStateList(states, new int[]{colors.checkedThumb, colors.uncheckedThumb}));
            toggle.setTrackTintList(new ColorStateList(states, new int[]{colors.checkedTrack, colors.uncheckedTrack}));
            toggle.setEnabled(enabled);
        });
        row.setEnabled(enabled);
    }

    /** The colour at hue, chroma (lowered to the most sRGB holds there) and tone, as CurveTable measures them. */
    public static Segment buildSegment(double hue, double chroma, int tone) {
        return new Segment(CurveTable.argb(hue, Math.min(chroma, CurveTable.maxChroma(hue, tone)), tone));
    }
}
