package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the target app's androidx.preference.PreferenceCategory: a titled group of rows. */
public class PreferenceCategory extends PreferenceGroup {
    public PreferenceCategory(Context context, AttributeSet attrs) {
        // attrs is ignored here, while androidx reads the row's XML attributes from it.
        super(context);
        setSelectable(false);
    }

    public PreferenceCategory(Context context) {
        this(context, null);
    }
}
