package androidx.preference;

import android.content.Context;

/** Stand-in for the target app's androidx.preference.Preference: one row of a settings page. */
public class Preference {
    /** Told when the row is tapped; true when the tap was handled. */
    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    private final Context context;
    private String key;
    private CharSequence title;
    private boolean selectable = true;
    private boolean persistent = true;
    private OnPreferenceClickListener clickListener;

    public Preference(Context context) {
        this.context = context;
    }

    public Context getContext() { return context; }
    public void setKey(String key) { this.key = key; }
    public String getKey() { return key; }
    public void setTitle(CharSequence title) { this.title = title; }
    public CharSequence getTitle() { return title; }
    public void setSelectable(boolean selectable) { this.selectable = selectable; }
    public boolean isSelectable() { return selectable; }
    public void setPersistent(boolean persistent) { this.persistent = persistent; }
    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) { clickListener = listener; }

    /** A tap on the row: a selectable row tells its click listener. */
    public void performClick() {
        // androidx also ignores taps on a disabled row and, when no listener handles the tap,
        // starts the row's intent; this stub has neither.
        if (selectable && clickListener != null) clickListener.onPreferenceClick(this);
    }
}
