/*
 * Each instance handles one hooked method, chosen by kind when it is built. intercept switches on
 * kind and either cuts the call short with a fixed answer or falls through to chain.proceed at the
 * end.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import io.github.libxposed.api.XposedInterface;

/**
 * Framework and target hooks that need no fields. 21 and 22: mobile data is not turned off when
 * the plan runs out, only a warning is given. 24 to 26: Settings.System reads of the battery saver
 * switch answer "off", so the process (power keeper) keeps the refresh rate. 29: the sim lock
 * success dialog activity finishes as soon as it is created.
 */
public final class HookDispatcher implements XposedInterface.Hooker {
    /** Settings.System key: 1 while battery saver is on. */
    static final String POWER_SAVE = "POWER_SAVE_MODE_OPEN";
    /**
     * Shared by cases 21 and 22, so the log line and the toast carry the same text.
     */
    static final String DATA_WARNING = "Data plan used up: mobile data stays on";
    public final int kind;

    public HookDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object[] a = chain.getArgs();
        switch (kind) {
            case 21: // TelephonyUtil.setMobileDataState(Context, boolean)
                // A request to turn data on (true) passes through; only the request to turn it off
                // is dropped, with a log line and a toast on the given Context.
                if ((Boolean) a[1]) break;
                HookLog.warn(DATA_WARNING);
                ListHook.toast((Context) a[0], DATA_WARNING);
                return null;
            case 22: // Settings.Secure.putInt(resolver, name, value): "mobile_data" and its per-SIM keys
                // Example: putInt(r, "mobile_data2", 0) is dropped, while a value of 1 or a key
                // such as "wifi_on" breaks out to the normal call.
                if ((Integer) a[2] != 0 || !((String) a[1]).startsWith("mobile_data")) break;
                HookLog.warn(DATA_WARNING);
                // Reports success to the caller even though nothing is written.
                return true;
            case 24: // getInt(resolver, name, default)
            case 25: // getInt(resolver, name)
                // Answers 0 for the saver key whatever value is stored; other keys read normally.
                return POWER_SAVE.equals(a[1]) ? 0 : chain.proceed();
            case 26: // getString(resolver, name)
                return POWER_SAVE.equals(a[1]) ? "0" : chain.proceed();
            case 29: { // onCreate(Bundle): super.onCreate must still run
                // Proceeding first lets onCreate, and with it super.onCreate, complete before
                // finish() is called.
                Object result = chain.proceed();
                ((Activity) chain.getThisObject()).finish();
                return result;
            }
        }
        return chain.proceed();
    }
}
