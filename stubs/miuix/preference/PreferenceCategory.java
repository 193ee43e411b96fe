package miuix.preference;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the target app's miuix.preference.PreferenceCategory (MIUI styled category). */
public class PreferenceCategory extends androidx.preference.PreferenceCategory {
    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
