package io.github.libxposed.api;

import android.content.SharedPreferences;
import android.util.Log;

import io.github.libxposed.RemotePreferences;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for libxposed's XposedModule and the framework behind it. Hooks are recorded per
 * method or constructor, and call runs a call through its hookers (the last placed first) down to
 * the original, the way the hooked method would run in the target app.
 */
public abstract class XposedModule implements XposedInterface {
    /** What the framework hands a module when a package of its scope is loaded. */
    public interface PackageLoadedParam {
        String getPackageName();

        ClassLoader getClassLoader();
    }

    private static final Map<Executable, List<Hooker>> hooks = new ConcurrentHashMap<>();
    public static final Set<Executable> deoptimized = ConcurrentHashMap.newKeySet();
    public static final List<String> logs = new CopyOnWriteArrayList<>();

    public void onPackageLoaded(PackageLoadedParam param) {
    }

    @Override
    public void hook(Executable origin, Hooker hooker) {
        hooks.computeIfAbsent(origin, k -> new CopyOnWriteArrayList<>()).add(0, hooker);
    }

    @Override
    public boolean deoptimize(Executable executable) {
        return deoptimized.add(executable);
    }

    @Override
    public void log(String message) {
        logs.add(message);
        Log.i("LSPosed", message);
    }

    @Override
    public void log(String message, Throwable throwable) {
        logs.add(message + ": " + throwable);
        Log.e("LSPosed", message, throwable);
    }

    @Override
    public SharedPreferences getRemotePreferences(String group) {
        return RemotePreferences.of(group);
    }

    /** A fresh framework, as in a newly started process: no hooks, deoptimizations or logs. */
    public static void reset() {
        hooks.clear();
        deoptimized.clear();
        logs.clear();
    }

    /** The hookers placed on origin, the one that runs first at the head. */
    public static List<Hooker> hookersOf(Executable origin) {
        return hooks.getOrDefault(origin, List.of());
    }

    /** Calls origin on thisObject (null for static methods and constructors) through its hooks. */
    public static Object call(Executable origin, Object thisObject, Object... args) throws Throwable {
        return new Call(origin, thisObject, args, hookersOf(origin), 0).proceed();
    }

    private static final class Call implements Chain {
        private final Executable origin;
        private Object thisObject;
        private Object[] args;
        private final List<Hooker> hookers;
        private final int index;

        Call(Executable origin, Object thisObject, Object[] args, List<Hooker> hookers, int index) {
            this.origin = origin;
            this.thisObject = thisObject;
            this.args = args;
            this.hookers = hookers;
            this.index = index;
        }

        @Override public Executable getExecutable() { return origin; }
        @Override public Object getThisObject() { return thisObject; }
        @Override public Object[] getArgs() { return args; }
        @Override public Object proceed() throws Throwable { return proceed(args); }

        @Override
        public Object proceed(Object[] args) throws Throwable {
            this.args = args;
            if (index < hookers.size()) {
                Call next = new Call(origin, thisObject, args, hookers, index + 1);
                try {
                    return hookers.get(index).intercept(next);
                } finally {
                    thisObject = next.thisObject;
                }
            }
            origin.setAccessible(true);
            try {
                if (origin instanceof Method method) return method.invoke(thisObject, args);
                // The new object exists only once this line runs, so hookers on a constructor see
                // a null receiver before proceeding; under LSPosed the object is already allocated
                // when its constructor hooks run.
                thisObject = ((Constructor<?>) origin).newInstance(args);
                return thisObject;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }
}
