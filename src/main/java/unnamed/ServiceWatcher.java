package unnamed;

import android.content.SharedPreferences;

import io.github.libxposed.service.XposedService;
import io.github.valvirel.xsecurity.MainActivity;

import java.util.Map;
import java.util.function.Consumer;

/**
 * Takes each answer of the service (null: none or died): the UI state gets the service and
 * answered=true on the main thread; with a service, the scope is brought in line on the
 * activity's executor and the switches are copied into the service's "switches" preferences.
 */
public final class ServiceWatcher implements Consumer<XposedService> {
    public final int kind;
    public MainActivity activity;

    public ServiceWatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(XposedService service) {
        activity.runOnUiThread(() -> {
            // Mask 494 keeps every value but the service (bit 0) and answered (bit 4).
            activity.setUiState(UiState.copy(activity.getUiState(), service, null, null, null, true, false, false, 0, false, 494));
            if (service == null) return;
            Map<?, ?> switches = activity.getUiState().switches;
            activity.executor.execute(() -> {
                activity.requestScope(service);
                SharedPreferences.Editor editor = service.getRemotePreferences("switches").edit();
                switches.forEach((key, on) -> {
                    if (on instanceof Boolean b) editor.putBoolean((String) key, b);
                });
                editor.apply();
            });
        });
    }
}
