package io.github.libxposed.service;

import android.content.SharedPreferences;

import io.github.libxposed.RemotePreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for libxposed's XposedService: the in-process LSPosed service that XposedServiceHelper
 * binds. The module's scope is kept here; a scope request is answered at once with the user's
 * answer in approve.
 */
public final class XposedService {
    /** Told how a scope request ended. */
    public interface OnScopeEventListener {
        void onScopeRequestApproved(List<String> approved);

        void onScopeRequestFailed(String message);
    }

    /** The libxposed API level this stand-in serves. */
    public static final int API_VERSION = 100;

    private final List<String> scope = new CopyOnWriteArrayList<>();
    /** Whether the user approves scope requests. */
    public volatile boolean approve = true;

    public int getApiVersion() {
        return API_VERSION;
    }

    public List<String> getScope() {
        return new ArrayList<>(scope);
    }

    public void removeScope(List<String> packages) {
        scope.removeAll(packages);
    }

    public void requestScope(List<String> packages, OnScopeEventListener listener) {
        // The answer comes at once on the calling thread, while LSPosed asks the user through a
        // notification and answers later.
        if (!approve) {
            listener.onScopeRequestFailed("Denied by the user");
            return;
        }
        for (String p : packages) if (!scope.contains(p)) scope.add(p);
        listener.onScopeRequestApproved(new ArrayList<>(packages));
    }

    public SharedPreferences getRemotePreferences(String group) {
        return RemotePreferences.of(group);
    }
}
