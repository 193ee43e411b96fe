/*
 * Reacts to each service answer in two stages. First it records the answer in the window state.
 * Then, when a service is present, it brings the service's scope and stored settings in line with
 * the app. The activity field must be set before accept runs, or accept throws
 * NullPointerException.
 */
package unnamed;

import android.content.SharedPreferences;

import io.github.libxposed.service.XposedService;
import io.github.valvirel.xsecurity.MainActivity;

import java.util.function.Consumer;

/**
 * Takes each answer of the service (null: none or died): the UI state gets the service and
 * answered=true on the main thread; with a service, the scope is brought in line on the
 * activity's executor and the stored switches and clipboard whitelist are copied into the
 * service's "switches" preferences.
 */
public final class ServiceWatcher implements Consumer<XposedService> {
    public final int kind;
    public MainActivity activity;

    public ServiceWatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(XposedService service) {
        // The scope work is queued from inside this main-thread task, so it always starts after
        // the state update.
        activity.runOnUiThread(() -> {
            // Mask 494 keeps every value but the service (bit 0) and answered (bit 4).
            activity.setUiState(UiState.copy(activity.getUiState(), service, null, null, null, true, false, false, 0, false, 494));
            if (service == null) return;
            // Scope and preference work run on the activity's executor, off the main thread. They
            // use the service captured here.
            activity.executor.execute(() -> {
                activity.requestScope(service);
                SharedPreferences.Editor editor = service.getRemotePreferences("switches").edit();
                // Read as stored now, after requestScope, so a switch changed meanwhile is not undone.
                SharedPreferences switches = activity.getSwitchesPrefs();
                // Every feature key is written, so the service's copy matches the local values key
                // by key, including switches that are off.
                for (String key : FeatureFlags.KEYS) editor.putBoolean(key, FeatureFlags.read(switches, key));
                // A missing local whitelist is written as EmptySets.EMPTY, which replaces any set
                // the service held.
                editor.putStringSet("clipboard_whitelist_apps", switches.getStringSet("clipboard_whitelist_apps", EmptySets.EMPTY));
                // apply makes the batch visible at once, together with all the puts above.
                editor.apply();
            });
        });
    }
}
