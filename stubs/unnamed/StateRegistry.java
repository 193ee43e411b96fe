package unnamed;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for AndroidX's SavedStateRegistryImpl: providers by key, attached while the owner is
 * INITIALIZED, restored in onCreate and saved into the activity's state bundle.
 */
public final class StateRegistry {
    /** Stand-in for SavedStateProvider. */
    public interface Provider {
        Bundle saveState();
    }

    static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public BaseActivity owner;
    public OwnerHolder ownerHolder;
    public SyncLock lock;
    public Map<String, Provider> providers;
    public boolean savingAllowed;
    boolean attached;
    boolean restored;
    Bundle restoredState;

    public void attach() {
        if (owner.lifecycle.state != LifecycleState.INITIALIZED) {
            Checks.fail("Restarter must be created only during owner's initialization stage");
        }
        attached = true;
    }

    /**
     * A second call replaces the restored state, where AndroidX fails with "already restored" and
     * also refuses once the owner is STARTED.
     */
    public void restore(Bundle saved) {
        if (!attached) Checks.fail("You must call performAttach() before calling performRestore(Bundle).");
        restoredState = saved == null ? null : saved.getBundle(KEY);
        restored = true;
    }

    /** The state saved under key, handed out once. */
    public Bundle consume(String key) {
        if (!restored) Checks.fail("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        if (restoredState == null) return null;
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) restoredState = null;
        return state;
    }

    public void save(Bundle out) {
        Bundle all = new Bundle();
        if (restoredState != null) all.putAll(restoredState);
        synchronized (lock) {
            for (Map.Entry<String, Provider> e : providers.entrySet()) all.putBundle(e.getKey(), e.getValue().saveState());
        }
        if (!all.isEmpty()) out.putBundle(KEY, all);
    }
}
