package unnamed;

import android.view.View;

import io.github.valvirel.xsecurity.R;

/** Stand-in for AndroidX's ViewTreeLifecycleOwner.get: the owner tagged on the view or its nearest ancestor. */
public final class LifecycleOwnerTags {
    public static Object find(View view) {
        return find(view, R.id.view_tree_lifecycle_owner);
    }

    static Object find(View view, int id) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(id);
            if (owner != null) return owner;
        }
        return null;
    }
}
