package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The feature switches: every switch key of the catalog, how one is read from the "switches"
 * preferences, and the switches the module runs with.
 */
public final class FeatureFlags {
    public static final String[] KEYS;
    /** Set by the module's entry class from the remote "switches" preferences. */
    public static volatile FeatureState settings = new FeatureState(null, EmptyMaps.EMPTY, false);

    static {
        List<String> keys = new ArrayList<>();
        for (Object group : FeatureCatalog.groups) {
            for (Object item : ((FeatureGroup) group).items) keys.add(((FeatureItem) item).key);
        }
        KEYS = keys.toArray(new String[0]);
    }

    private FeatureFlags() {
    }

    /** A switch never set is off. */
    public static Boolean read(SharedPreferences prefs, String key) {
        return prefs.getBoolean(key, false);
    }

    /** A feature runs when its switch is on and FeatureCatalog's rule lets it. */
    public static boolean isEnabled(FeatureState state, String key) {
        return Boolean.TRUE.equals(state.overrides.get(key)) && FeatureCatalog.isEnabled(state, key);
    }
}
