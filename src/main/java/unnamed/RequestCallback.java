/*
 * Listener for a scope request: approval logs the approved package list at info level, and failure
 * logs the message at warning level, both under the XSecurity tag.
 */
package unnamed;

import android.util.Log;

import io.github.libxposed.service.XposedService;

import java.util.List;

/** Logs how the scope request ended. */
public final class RequestCallback implements XposedService.OnScopeEventListener {
    @Override
    public void onScopeRequestApproved(List<String> approved) {
        Log.i("XSecurity", "Scope request approved: " + approved);
    }

    @Override
    public void onScopeRequestFailed(String message) {
        Log.w("XSecurity", "Scope request failed: " + message);
    }
}
