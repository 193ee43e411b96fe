package androidx.preference;

import android.content.Context;

/** Stand-in for the target app's androidx.preference.PreferenceScreen: the top group of a page. */
public final class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context) {
        super(context);
    }
}
