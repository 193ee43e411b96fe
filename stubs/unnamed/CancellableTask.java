// Stand-in for a cancellable operation of kotlinx.coroutines.
package unnamed;

public interface CancellableTask {
    void cancel();
}
