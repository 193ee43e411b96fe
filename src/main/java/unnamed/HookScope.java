/*
 * Pairs a registry with a class loader so that callbacks created later can reach both; the two
 * references are final and set once.
 */
package unnamed;

/** The registry and class loader that the hooks of one task share with the callbacks they place later. */
public final class HookScope {
    public final HookRegistry registry;
    public final ClassLoader classLoader;

    public HookScope(HookRegistry registry, ClassLoader classLoader) {
        this.registry = registry;
        this.classLoader = classLoader;
    }
}
