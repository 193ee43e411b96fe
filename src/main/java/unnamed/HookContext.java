/*
 * Created once per loaded package; the HookRegistry is built here, so every task of that package
 * shares one registry that wraps the same module.
 */
package unnamed;

import io.github.libxposed.api.XposedModule;

/** What every hook task of one loaded package shares: the module, its registry and the package's class loader. */
public final class HookContext {
    public final XposedModule module;
    public final HookRegistry registry;
    public final ClassLoader classLoader;

    public HookContext(XposedModule module, ClassLoader classLoader) {
        this.module = module;
        this.registry = new HookRegistry(module);
        this.classLoader = classLoader;
    }
}
