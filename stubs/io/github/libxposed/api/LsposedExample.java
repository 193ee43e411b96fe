package io.github.libxposed.api;

import android.content.Context;

import io.github.libxposed.RemotePreferences;

import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Executable;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the LSPosed framework's loader, with a short example run: it creates the entry
 * class named in META-INF/xposed/java_init.list, sets the user's switches, loads the stand-in
 * security app into it and calls the app's hooked methods, printing what they did.
 */
public final class LsposedExample {
    private LsposedExample() {
    }

    /** Creates the module's entry class, as LSPosed does in each process of its scope. */
    public static XposedModule loadModule(ClassLoader loader) throws Exception {
        try (InputStream in = loader.getResourceAsStream("META-INF/xposed/java_init.list")) {
            // The whole file, trimmed, is taken as one class name, while LSPosed reads
            // java_init.list as one entry class name per line.
            String name = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            return (XposedModule) loader.loadClass(name).getDeclaredConstructor().newInstance();
        }
    }

    /** Tells the module that packageName was loaded with loader. */
    public static void loadPackage(XposedModule module, String packageName, ClassLoader loader) {
        module.onPackageLoaded(new XposedModule.PackageLoadedParam() {
            @Override public String getPackageName() { return packageName; }
            @Override public ClassLoader getClassLoader() { return loader; }
        });
    }

    /** Starts the security app with perm_no_wait and warnings off, then on; applock_pin_scramble stays off. */
    public static void run(Context app, PrintStream out) throws Throwable {
        ClassLoader loader = LsposedExample.class.getClassLoader();
        Class<?> base = loader.loadClass("com.miui.permcenter.privacymanager.InterceptBaseFragment");
        Class<?> permission = loader.loadClass("com.miui.permcenter.privacymanager.InterceptPermissionFragment");
        Class<?> car = loader.loadClass("com.miui.warningcenter.caraccident.CarAccidentUtils");
        Class<?> pad = loader.loadClass("com.miui.applicationlock.widget.MiuiNumericInputView");
        for (boolean on : new boolean[]{false, true}) {
            XposedModule.reset(); // a new process of the app
            RemotePreferences.of("switches").edit().clear().putBoolean("perm_no_wait", on).putBoolean("warnings", on)
                    .putBoolean("applock_pin_scramble", false).commit();
            XposedModule module = loadModule(loader);
            out.println(module.getClass().getName() + " in com.miui.securitycenter, switches "
                    + RemotePreferences.of("switches").getAll());
            loadPackage(module, "com.miui.securitycenter", loader);
            show(out, base.getDeclaredMethod("getCountdownSeconds"), base.getConstructor().newInstance());
            show(out, permission.getDeclaredMethod("getCountdownSeconds"), permission.getConstructor().newInstance());
            show(out, car.getMethod("isSupportCarAccidentDetect", Context.class), null, app);
            show(out, car.getMethod("isSupportEmergencyContact", Context.class), null, app);
            out.println("  " + pad.getSimpleName() + "(Context): " + XposedModule.hookersOf(pad.getConstructor(Context.class)).size() + " hook(s)");
            for (String line : XposedModule.logs) out.println("  log: " + line);
        }
    }

    private static void show(PrintStream out, Executable target, Object thisObject, Object... args) throws Throwable {
        out.println("  " + target.getDeclaringClass().getSimpleName() + "." + target.getName() + ": "
                + XposedModule.hookersOf(target).size() + " hook(s), returns " + XposedModule.call(target, thisObject, args));
    }
}
