package unnamed;

/** Stand-in for Kotlin's Result.exceptionOrNull on a boxed result. */
public final class ResultUtil {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure f ? f.exception : null;
    }
}
