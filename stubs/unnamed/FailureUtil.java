package unnamed;

/** Stand-in for Kotlin's ResultKt.createFailure. */
public final class FailureUtil {
    public static Failure failure(Throwable exception) {
        return new Failure(exception);
    }
}
