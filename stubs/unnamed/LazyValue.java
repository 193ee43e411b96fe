package unnamed;

/** Stand-in for Kotlin's lazy: holds its initialiser (nothing in this app reads these values). */
public final class LazyValue {
    public final LazyInit init;

    public LazyValue(LazyInit init) {
        this.init = init;
    }
}
