package unnamed;

import android.os.Bundle;

/**
 * Stand-in for AndroidX's SavedStateHandlesProvider. This app keeps no SavedStateHandle, so it
 * carries its restored state over to the next save.
 */
public final class StateHandlesProvider implements StateRegistry.Provider {
    public StateRegistryHandle registry;
    public LazyValue viewModel;
    Bundle state;

    /** Run once the owner is CREATED. */
    public void restore() {
        state = registry.impl.consume("androidx.lifecycle.internal.SavedStateHandlesProvider");
    }

    @Override
    public Bundle saveState() {
        return state == null ? new Bundle() : new Bundle(state);
    }
}
