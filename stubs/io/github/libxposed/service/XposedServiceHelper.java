package io.github.libxposed.service;

/**
 * Stand-in for libxposed's XposedServiceHelper. With the system property xsecurity.lsposed=on,
 * registering a listener binds one in-process service; otherwise none binds until bind() is
 * called. kill() makes the bound service die.
 */
public final class XposedServiceHelper {
    public interface OnServiceListener {
        void onServiceBind(XposedService service);

        void onServiceDied(XposedService service);
    }

    private static OnServiceListener listener;
    private static XposedService service;

    public static synchronized void registerListener(OnServiceListener l) {
        listener = l;
        if (service != null) l.onServiceBind(service);
        else if ("on".equals(System.getProperty("xsecurity.lsposed"))) bind();
    }

    /** Binds the service (a new one if none is bound) and tells the listener. */
    public static synchronized XposedService bind() {
        if (service == null) service = new XposedService();
        if (listener != null) listener.onServiceBind(service);
        return service;
    }

    /** The bound service dies, if any, and the listener is told. */
    public static synchronized void kill() {
        XposedService dead = service;
        service = null;
        if (dead != null && listener != null) listener.onServiceDied(dead);
    }
}
