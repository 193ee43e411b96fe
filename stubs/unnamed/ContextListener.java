package unnamed;

import android.os.Bundle;

/**
 * Stand-in for ComponentActivity's first OnContextAvailableListener: it restores the result
 * registry from the state saved under "android:support:activity-result".
 */
public final class ContextListener {
    public BaseActivity activity;

    public void onContextAvailable(BaseActivity context) {
        Bundle state = activity.stateController.impl.consume("android:support:activity-result");
        if (state != null) activity.resultRegistry.restore(state);
    }
}
