/*
 * Thin wrapper over XposedModule, so hook tasks register callbacks and log through the one object
 * held by HookContext or HookScope.
 */
package unnamed;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Executable;
import java.lang.reflect.Method;

/** Hands the hook callbacks to LSPosed through the module. */
public final class HookRegistry {
    public final XposedModule module;

    public HookRegistry(XposedModule module) {
        this.module = module;
    }

    public void hook(Executable target, XposedInterface.Hooker callback) {
        module.hook(target, callback);
    }

    /** The method returns value without running. */
    public void returnConstant(Method target, Object value) {
        // The lambda ignores the chain and never proceeds, so the original body is skipped and
        // value is returned on every call.
        module.hook(target, chain -> value);
    }

    public void log(String message) {
        module.log(message);
    }
}
