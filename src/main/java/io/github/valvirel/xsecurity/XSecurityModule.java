package io.github.valvirel.xsecurity;

import io.github.libxposed.api.XposedModule;

import unnamed.FeatureFlags;
import unnamed.FeatureState;
import unnamed.HookContext;
import unnamed.HookTask;

/**
 * The module's entry class (named in META-INF/xposed/java_init.list). In each target package that
 * LSPosed loads it runs the HookTask cases of that package whose feature the user turned on.
 */
public final class XSecurityModule extends XposedModule {
    private static final String SECURITY = "com.miui.securitycenter";

    /** HookTask case (15: the default sim lock case), its feature key, the package it hooks. */
    public static final Object[][] TASKS = {
            {0, "battery_screen_time", SECURITY},
            {1, "battery_health", SECURITY},
            {2, "battery_ranking", SECURITY},
            {3, "battery_health", SECURITY},
            {4, "applock_pin_scramble", SECURITY},
            {5, "perm_no_wait", SECURITY},
            {6, "warnings", SECURITY},
            {7, "warnings", SECURITY},
            {8, "dock_50_apps", SECURITY},
            // Case 9 places its menu hooks only when app_info_actions is on as well.
            {9, "app_info_icon_launch", SECURITY},
            {10, "app_info_actions", SECURITY},
            {11, "power_save_keep_refresh", "com.miui.powerkeeper"},
            {12, "net_quota_keep_data", SECURITY},
            {13, "net_hotspot_keep", SECURITY},
            {14, "network_app_controls", SECURITY},
            {15, "sim_success_dialog_off", "com.android.phone"},
    };

    @Override
    public void onPackageLoaded(PackageLoadedParam param) {
        FeatureFlags.settings = new FeatureState(null, getRemotePreferences("switches").getAll(), false);
        HookContext context = new HookContext(this, param.getClassLoader());
        for (Object[] task : TASKS) {
            String key = (String) task[1];
            if (!task[2].equals(param.getPackageName()) || !FeatureFlags.isEnabled(FeatureFlags.settings, key)) continue;
            HookTask hooks = new HookTask((Integer) task[0]);
            hooks.context = context;
            try {
                hooks.run();
            } catch (Throwable t) {
                // A class or member missing in this ROM costs only this feature's hooks.
                log("Hooks of " + key + " failed", t);
            }
        }
    }
}
