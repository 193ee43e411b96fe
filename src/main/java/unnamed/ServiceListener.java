/*
 * Passes the LSPosed helper's bind and death callbacks on to XSecurityApp.publishService, handing
 * over the bound service or null, so its listeners learn when the service is gone.
 */
package unnamed;

import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;
import io.github.valvirel.xsecurity.XSecurityApp;

/** Publishes the LSPosed service when it binds, and null when it dies. */
public final class ServiceListener implements XposedServiceHelper.OnServiceListener {
    @Override
    public void onServiceBind(XposedService service) {
        XSecurityApp.publishService(service);
    }

    @Override
    public void onServiceDied(XposedService service) {
        XSecurityApp.publishService(null);
    }
}
