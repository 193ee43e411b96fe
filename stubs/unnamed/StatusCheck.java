// Stand-in for the cancellation query of kotlinx.coroutines.
package unnamed;

public interface StatusCheck {
    boolean isCancelled();
}
