// Stand-in for Kotlin's EmptyCoroutineContext.
package unnamed;

public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
