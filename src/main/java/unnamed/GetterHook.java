/*
 * One hooker class serves two unrelated targets that kind tells apart. The getter must be set by
 * reflection before registration, and shown is shared with PreferenceHook and ResumeHook.
 */
package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Kind 0, on TextPreference.setText with getter = getKey: a battery info row's value gets its
 * unit, other rows are left alone. Kind 1, on the dock adapter's getItemCount with getter = its
 * list: up to 50 rows instead of 16.
 */
public final class GetterHook implements XposedInterface.Hooker {
    public final int kind;
    public Method getter;

    public GetterHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object self = chain.getThisObject();
        // Returns a new count without proceeding, capped at DockCreateHook.MAX, so a list longer
        // than MAX reports MAX and a shorter one reports its own size.
        if (kind == 1) return Math.min(((List<?>) getter.invoke(self)).size(), DockCreateHook.MAX);
        // indexOf compares with equals, so a null or unrelated key gives -1 and setText then runs
        // with its original argument.
        int row = Arrays.asList(PreferenceHook.KEYS).indexOf(getter.invoke(self));
        return row < 0 ? chain.proceed() : chain.proceed(new Object[]{shown(row, (String) chain.getArgs()[0])});
    }

    /** A bare number gets the unit of its row; a value the device does not give shows as a dash. */
    static String shown(int row, String value) {
        // Example: row 1 with "31.5" becomes "31.5 °C", while "Good" fails the digits-and-dots
        // pattern and is shown unchanged.
        return value == null ? "—" : value.matches("-?[0-9.]+") ? value + PreferenceHook.UNITS[row] : value;
    }
}
