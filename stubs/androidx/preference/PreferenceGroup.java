package androidx.preference;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the target app's androidx.preference.PreferenceGroup: a row holding rows. */
public abstract class PreferenceGroup extends Preference {
    private final List<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context) {
        super(context);
    }

    public boolean addPreference(Preference preference) {
        return children.add(preference);
    }

    public int getPreferenceCount() { return children.size(); }

    public Preference getPreference(int index) { return children.get(index); }

    /** This group or the first row below it with key, searched depth first; null if none. */
    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        // A null key throws NullPointerException here, where androidx throws
        // IllegalArgumentException.
        if (key.toString().equals(getKey())) return (T) this;
        for (Preference p : children) {
            Preference found = p instanceof PreferenceGroup g ? g.findPreference(key) : key.toString().equals(p.getKey()) ? p : null;
            if (found != null) return (T) found;
        }
        return null;
    }
}
