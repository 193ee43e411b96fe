/*
 * Only run must be implemented; the other hooks do nothing and priority is 0 by default.
 */
package unnamed;

public interface LifecycleListener {
    default void onAttach(AttachTarget target) {
    }

    default int priority() {
        return 0;
    }

    default void onProgress(int i, long j) {
    }

    void run();
}
