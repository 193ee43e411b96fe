package unnamed;

/**
 * Stand-in for ComponentActivity's one-shot observers, each detaching on its first event. Kind 3
 * (SavedStateHandleAttacher) restores its StateHandlesProvider target once CREATED; kind 1 stands
 * for the view-model store set-up, which this app has no store for.
 */
public final class ActivityObserver implements ActivityLifecycle.Observer {
    public final int kind;
    public Object target;

    public ActivityObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(ActivityLifecycle lifecycle, LifecycleState state) {
        lifecycle.removeObserver(this);
        if (kind == 3 && state == LifecycleState.CREATED) ((StateHandlesProvider) target).restore();
    }
}
