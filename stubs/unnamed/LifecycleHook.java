package unnamed;

import android.view.View;

/**
 * Stand-in for ComponentActivity's two lifecycle observers: on the way down, kind 0 cancels the
 * decor view's pending input (AndroidX's ON_STOP) and kind 1 clears the available context.
 */
public final class LifecycleHook implements ActivityLifecycle.Observer {
    public final int kind;
    public BaseActivity activity;

    public LifecycleHook(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(ActivityLifecycle lifecycle, LifecycleState state) {
        // Only DESTROYED acts; ComponentActivity cancels input at ON_STOP and also clears its
        // ViewModelStore.
        if (state != LifecycleState.DESTROYED) return;
        if (kind == 0) {
            View decor = activity.getWindow().peekDecorView();
            if (decor != null) decor.cancelPendingInputEvents();
        } else {
            activity.contextHelper.context = null;
        }
    }
}
