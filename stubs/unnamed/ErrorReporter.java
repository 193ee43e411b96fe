// Stand-in for Compose's composeImmediateRuntimeError: reports by throwing IllegalStateException.
package unnamed;

public final class ErrorReporter {
    public static void error(String message) {
        throw new IllegalStateException("Compose Runtime internal error: " + message);
    }
}
