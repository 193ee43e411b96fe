/*
 * Static-only helper; the private constructor blocks instances, and warn writes at warning level
 * under the XSecurity tag.
 */
package unnamed;

import android.util.Log;

/** The module's own log lines. */
public final class HookLog {
    private HookLog() {
    }

    public static void warn(String message) {
        Log.w("XSecurity", message);
    }
}
