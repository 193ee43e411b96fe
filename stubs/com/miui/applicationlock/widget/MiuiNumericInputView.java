package com.miui.applicationlock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the target app's app lock PIN pad: rows of keys 1-9, 0 and delete. */
public class MiuiNumericInputView extends LinearLayout {
    /** Told of each key press. */
    public interface OnNumberClickListener {
        void onNumberClick(int number);
    }

    private OnNumberClickListener listener;

    public MiuiNumericInputView(Context context) {
        this(context, null);
    }

    public MiuiNumericInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "⌫"};
        for (int r = 0; r < 4; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int k = r * 3; k < r * 3 + 3; k++) {
                TextView key = new TextView(context);
                key.setText(labels[k]);
                // Each key enters the number it was made for (-1: delete), wherever it sits.
                int number = labels[k].equals("⌫") ? -1 : labels[k].isEmpty() ? -2 : Integer.parseInt(labels[k]);
                if (number > -2) key.setOnClickListener(v -> { if (listener != null) listener.onNumberClick(number); });
                row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row);
        }
    }

    public void setOnNumberClickListener(OnNumberClickListener listener) {
        this.listener = listener;
    }

    /** The pad's own override, as in the target app; it runs each time the pad is shown. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
