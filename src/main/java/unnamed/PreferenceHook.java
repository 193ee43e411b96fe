/*
 * After the stock onCreatePreferences builds the page, intercept looks up the category by key. If
 * it is absent, it builds the category and one text row per KEYS entry through reflective members
 * that must be set before registration. KEYS, TITLES and UNITS are parallel arrays indexed by row
 * and shared with GetterHook.shown and ResumeHook. values reads the battery once per call from the
 * sticky ACTION_BATTERY_CHANGED intent and from BatteryManager properties.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * On ChargeProtectFragment.onCreatePreferences: adds the "Battery info" category (health,
 * temperature, charge cycles, capacity, read from the device) to the charge protection page, once.
 */
public final class PreferenceHook implements XposedInterface.Hooker {
    static final String CATEGORY = "xsecurity_battery_info";
    static final String[] KEYS = {"xsecurity_battery_health", "xsecurity_battery_temperature", "xsecurity_battery_cycles", "xsecurity_battery_capacity"};
    static final String[] TITLES = {"Health", "Temperature", "Charge cycles", "Capacity"};
    static final String[] UNITS = {" %", " °C", "", " mAh"};
    public Method getContext;
    public Method getPreferenceScreen;
    public Method findPreference;
    public Constructor<?> categoryConstructor;
    public Method setKey;
    public Method addPreference;
    public Constructor<?> textConstructor;
    public Method setTitle;
    public Method setSelectable;
    public Method setPersistent;
    public Method setText;

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        Object fragment = chain.getThisObject();
        // The key check keeps a second run on the same fragment from adding duplicate rows.
        if (findPreference.invoke(fragment, CATEGORY) != null) return result;
        Context c = (Context) getContext.invoke(fragment);
        Object category = categoryConstructor.newInstance(c, null);
        setKey.invoke(category, CATEGORY);
        setTitle.invoke(category, "Battery info");
        addPreference.invoke(getPreferenceScreen.invoke(fragment), category);
        String[] values = values(c);
        for (int i = 0; i < KEYS.length; i++) {
            Object row = textConstructor.newInstance(c);
            setKey.invoke(row, KEYS[i]);
            setTitle.invoke(row, TITLES[i]);
            // Rows only display values, so they cannot be selected or tapped.
            setSelectable.invoke(row, false);
            // Not persistent, so the shown values are never saved as preferences.
            setPersistent.invoke(row, false);
            addPreference.invoke(category, row);
            // shown adds the row's unit, or gives a dash when the value is null.
            setText.invoke(row, GetterHook.shown(i, values[i]));
        }
        return result;
    }

    /** Health %, temperature °C, charge cycles and full capacity mAh as bare numbers; null where the device gives none. */
    static String[] values(Context c) {
        // Registering with a null receiver only returns the current sticky intent, or null.
        Intent battery = c.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        BatteryManager manager = c.getSystemService(BatteryManager.class);
        int health = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATE_OF_HEALTH);
        // MIN_VALUE marks a missing reading, because a real temperature in tenths can be zero or
        // negative.
        int tenths = battery == null ? Integer.MIN_VALUE : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Integer.MIN_VALUE);
        // Uses the standard extra first, then the "cycle_count" extra, then -1 when neither is
        // present.
        int cycles = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_CYCLE_COUNT, battery.getIntExtra("cycle_count", -1));
        // The charge counter (µAh) holds level % of the full charge.
        long counter = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        int level = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // Example: counter 2,500,000 µAh at level 50 gives 2,500,000 * 100 / 50 / 1000 = 5000 mAh,
        // and tenths 315 gives "31.5".
        return new String[]{
                health > 0 ? String.valueOf(health) : null,
                tenths > Integer.MIN_VALUE ? String.format(Locale.ROOT, "%.1f", tenths / 10f) : null,
                cycles >= 0 ? String.valueOf(cycles) : null,
                counter > 0 && level > 0 ? String.valueOf(counter * 100 / level / 1000) : null};
    }
}
