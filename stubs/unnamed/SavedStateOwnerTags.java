package unnamed;

import android.view.View;

import io.github.valvirel.xsecurity.R;

/** Stand-in for AndroidX's ViewTreeSavedStateRegistryOwner.get. */
public final class SavedStateOwnerTags {
    public static Object find(View view) {
        return LifecycleOwnerTags.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}
