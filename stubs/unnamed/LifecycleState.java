package unnamed;

/** Stand-in for AndroidX's Lifecycle.State (the states this app's activity passes through). */
public enum LifecycleState {
    /**
     * Only three states here, where AndroidX's Lifecycle.State also has STARTED and RESUMED.
     */
    DESTROYED, INITIALIZED, CREATED
}
