/*
 * Tests loading the module into target packages with the test doubles of the Xposed API. Hooks
 * must be placed only for cases whose switch is on. A case that throws must be logged without
 * stopping the cases after it. setUp clears recorded hooks and the "switches" preferences, then
 * looks up the hooked methods by reflection.
 */
package io.github.valvirel.xsecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.miui.permcenter.privacymanager.InterceptBaseFragment;
import com.miui.simlock.activity.SuccessDialogActivity;
import com.miui.warningcenter.caraccident.CarAccidentUtils;

import io.github.libxposed.RemotePreferences;
import io.github.libxposed.api.LsposedExample;
import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModuleEntryTest {
    private Method countdown, carAccident, simDialog;

    @Before
    public void setUp() throws Exception {
        // Without this, hooks recorded by an earlier test would also count in hooks().
        XposedModule.reset();
        // Cleared so that only the keys passed to start are on.
        RemotePreferences.of("switches").edit().clear().commit();
        countdown = InterceptBaseFragment.class.getDeclaredMethod("getCountdownSeconds");
        carAccident = CarAccidentUtils.class.getMethod("isSupportCarAccidentDetect", Context.class);
        simDialog = SuccessDialogActivity.class.getDeclaredMethod("onCreate", Bundle.class);
    }

    private static void start(String packageName, ClassLoader loader, String... on) throws Exception {
        // Switches are only ever set to true here, so a second start keeps the ones turned on by
        // the first.
        for (String key : on) RemotePreferences.of("switches").edit().putBoolean(key, true).commit();
        // The module is loaded from the test's class loader, then told that the named package was
        // loaded with the given loader.
        LsposedExample.loadPackage(LsposedExample.loadModule(ModuleEntryTest.class.getClassLoader()), packageName, loader);
    }

    private static int hooks(Method m) {
        return XposedModule.hookersOf(m).size();
    }

    @Test
    public void hooksOnlyThePackagesCasesWhoseFeatureIsOn() throws Throwable {
        // Only the countdown is hooked in the security center, and its hooked result is 0. The SIM
        // dialog hook waits for com.android.phone even though its switch is on.
        start("com.miui.securitycenter", getClass().getClassLoader(), "perm_no_wait", "sim_success_dialog_off");
        assertEquals(1, hooks(countdown));
        assertEquals(0, XposedModule.call(countdown, new InterceptBaseFragment()));
        assertEquals(0, hooks(carAccident));
        assertEquals(0, hooks(simDialog));

        // The switches from the first start are still on. The countdown count stays at 1, so
        // loading the phone package adds no second hooker to it.
        start("com.android.phone", getClass().getClassLoader());
        assertEquals(1, hooks(simDialog));
        assertEquals(1, hooks(countdown));
        // The log list is passed as the message, so a failure shows what was logged.
        assertTrue(XposedModule.logs.toString(), XposedModule.logs.isEmpty());
    }

    @Test
    public void aFailingCaseIsLoggedWithItsKeyAndTheNextStillRuns() throws Throwable {
        // A ROM without the permission page: case 5 throws, case 6 still hooks.
        ClassLoader rom = new ClassLoader(getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (name.startsWith("com.miui.permcenter.")) throw new ClassNotFoundException(name);
                return super.loadClass(name, resolve);
            }
        };
        start("com.miui.securitycenter", rom, "perm_no_wait", "warnings");
        // The failed case leaves the countdown unhooked, while the warnings case still adds its
        // hook.
        assertEquals(0, hooks(countdown));
        assertEquals(1, hooks(carAccident));
        // The first log entry names the switch key and the exception's class.
        assertTrue(XposedModule.logs.toString(), XposedModule.logs.get(0)
                .startsWith("Hooks of perm_no_wait failed: java.lang.ClassNotFoundException"));
    }
}
