package unnamed;

import android.view.View;

import io.github.valvirel.xsecurity.R;

/** Stand-in for AndroidX's ViewTreeViewModelStoreOwner.get. */
public final class ViewModelOwnerTags {
    public static Object find(View view) {
        return LifecycleOwnerTags.find(view, R.id.view_tree_view_model_store_owner);
    }
}
