package io.github.libxposed.api;

import android.content.SharedPreferences;

import java.lang.reflect.Executable;

/** Stand-in for libxposed's XposedInterface: what a module may ask of the framework. */
public interface XposedInterface {
    /** One call of a hooked method or constructor, passed from hooker to hooker. */
    interface Chain {
        Executable getExecutable();

        /** The receiver; for a constructor, the new object once proceed has built it. */
        Object getThisObject();

        Object[] getArgs();

        /** Runs the next hooker, or the original, with the current arguments. */
        Object proceed() throws Throwable;

        Object proceed(Object[] args) throws Throwable;
    }

    /** A hook callback: it decides what the call does, proceeding to the original or not. */
    interface Hooker {
        Object intercept(Chain chain) throws Throwable;
    }

    void hook(Executable origin, Hooker hooker);

    boolean deoptimize(Executable executable);

    void log(String message);

    void log(String message, Throwable throwable);

    SharedPreferences getRemotePreferences(String group);
}
