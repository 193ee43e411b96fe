// Stand-in for kotlinx.coroutines' handle of a running operation: it can be cancelled and queried.
package unnamed;

public interface OperationHandle extends CancellableTask, StatusCheck {
}
