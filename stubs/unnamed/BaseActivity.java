package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;

/**
 * Stand-in for AndroidX's ComponentActivity: the fields the subclass's constructor fills, and the
 * lifecycle moves, the saved-state round trip and the context hand-out of onCreate/onDestroy.
 */
public class BaseActivity extends Activity {
    public ActivityLifecycle lifecycle;
    public ContextHolder contextHelper;
    public CallbackList menuHelper;
    public StateRegistryHandle stateController;
    public DeadlineTask drawnExecutor;
    public LazyValue drawnReporter;
    public ResultRegistry resultRegistry;
    public List configurationListeners, trimMemoryListeners, newIntentListeners, multiWindowListeners, pipListeners, userLeaveHintListeners;
    public LazyValue viewModelFactory;
    public LazyValue backDispatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        stateController.impl.restore(savedInstanceState);
        contextHelper.dispatch(this);
        super.onCreate(savedInstanceState);
        lifecycle.moveTo(LifecycleState.CREATED);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateController.impl.save(outState);
    }

    @Override
    protected void onDestroy() {
        lifecycle.moveTo(LifecycleState.DESTROYED);
        super.onDestroy();
    }
}
