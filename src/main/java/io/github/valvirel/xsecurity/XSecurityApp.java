package io.github.valvirel.xsecurity;

import android.app.Application;

import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;

import java.util.function.Consumer;

import unnamed.ServiceListener;

public final class XSecurityApp extends Application {


    
    @Override
    public void onCreate() {
        super.onCreate();
        // Registered once per process, so the service connection outlives any single activity.
        XposedServiceHelper.registerListener(new ServiceListener());
    }

    /** Consulta defensiva: uma falha ao ler a versão da API devolve -1. */
    private static int safeApi(XposedService service) {
        try {
            return service.getApiVersion();
        } catch (Throwable ignored) {
            return -1;
        }
    }

    // Serviço atual do LSPosed; null enquanto não houver conexão.
    private static volatile XposedService service;
    // Indica se já houve alguma resposta do serviço, mesmo que null.
    private static volatile boolean answered;
    /**
     * Only one watcher at a time; a new watch replaces the previous one.
     */
    private static Consumer<XposedService> watcher;

    public static XposedService getService() {
        return service;
    }

    public static int getApiVersion(XposedService service) {
        return safeApi(service);
    }

    public static void publishService(XposedService service) {
        update(service);
    }

    /**
     * A late watcher is sent the last answer at once, even a null one, so it learns about a
     * disconnect it missed. Listeners run while the class lock is held.
     */
    public static synchronized void watch(Consumer<XposedService> listener) {
        watcher = listener;
        if (answered || service != null) {
            listener.accept(service);
        }
    }

    public static synchronized void unwatch(Consumer<XposedService> listener) {
        if (watcher == listener) watcher = null;
    }

    public static XposedService current() {
        return service;
    }

    private static synchronized void update(XposedService service) {
        XSecurityApp.service = service;
        // Set even when service is null, so watch replays a null answer.
        answered = true;
        Consumer<XposedService> listener = watcher;
        if (listener != null) listener.accept(service);
    }

}
