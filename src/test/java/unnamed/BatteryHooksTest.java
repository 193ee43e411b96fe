/*
 * Covers the battery hook cases: case 0 on BatteryData.add, case 2 on the ranking sets and
 * BatterySipper.getValue, and cases 1 and 3 on the charge-protect page's rows. The battery helper
 * feeds device values through a sticky ACTION_BATTERY_CHANGED intent and the BatteryManager
 * shadow. The page tests then read the rows back by their PreferenceHook keys.
 */
package unnamed;

import static io.github.libxposed.api.XposedModule.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;

import androidx.preference.PreferenceGroup;

import com.miui.powercenter.legacypowerrank.BatteryData;
import com.miui.powercenter.legacypowerrank.f;
import com.miui.powercenter.nightcharge.ChargeProtectFragment;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;

import miui.securitycenter.powercenter.BatterySipper;
import miuix.preference.TextPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * HookTask cases 0 to 3 on the stand-in target classes. The hook table is process-wide: a case
 * run twice stacks its hooks, which these callbacks and assertions allow.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryHooksTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Returns the context so a caller can tell whether installation finished; a throwing task
     * leaves the caller's variable null.
     */
    private HookContext run(int n) {
        HookContext ctx = new HookContext(new XposedModule() {}, getClass().getClassLoader());
        HookTask t = new HookTask(n);
        t.context = ctx;
        t.run();
        return ctx;
    }

    /**
     * Temperature goes in tenths of a degree (315 shows as 31.5 °C), the charge counter in
     * microampere-hours and the level in percent; the sticky intent carries temperature and cycle
     * count, the shadow carries health, charge counter and capacity.
     */
    private void battery(int health, int tenths, int cycles, int microAh, int level) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, tenths).putExtra(BatteryManager.EXTRA_CYCLE_COUNT, cycles));
        var manager = shadowOf(app.getSystemService(BatteryManager.class));
        manager.setIntProperty(BatteryManager.BATTERY_PROPERTY_STATE_OF_HEALTH, health);
        manager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, microAh);
        manager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
    }

    /**
     * Row indices follow PreferenceHook.KEYS; the assertions show 0 as health, 1 as temperature, 2
     * as cycle count and 3 as capacity.
     */
    private static String text(ChargeProtectFragment page, int row) {
        return ((TextPreference) page.findPreference(PreferenceHook.KEYS[row])).getText();
    }

    @Test
    public void screenRowCountsItsOnTimeOnceAppsStillSum() throws Throwable {
        run(0);
        Method add = BatteryData.class.getDeclaredMethod("add", BatterySipper.class);
        BatteryData screen = new BatteryData();
        BatteryData app = new BatteryData();
        for (int user = 0; user < 2; user++) {
            call(add, screen, new BatterySipper(BatterySipper.SCREEN, 3_600_000, 40));
            call(add, app, new BatterySipper(BatterySipper.APP, 600_000, 5));
        }
        // Screen on-time stays one hour (3_600_000 ms) rather than doubling, while its power value
        // sums to 40 + 40 = 80 and the app's time sums to 2 × 600_000 = 1_200_000.
        assertEquals(3_600_000, screen.usageTime);
        assertEquals(80, screen.value, 0);
        assertEquals(1_200_000, app.usageTime);
    }

    @Test
    public void rankingListsCallsAndPowerValueNeverNegative() throws Throwable {
        HookContext ctx = null;
        try {
            ctx = run(2);
        } catch (Throwable e) {
            // ART lets reflection write the static final flag; a JVM refuses, after the sets changed.
            assertTrue(e instanceof IllegalAccessException);
        }
        // Whichever path was taken, 2 must be gone from f.b and f.c while 0 stays in f.b.
        assertFalse(f.b.contains(2));
        assertFalse(f.c.contains(2));
        assertTrue(f.b.contains(0));
        Method getValue = BatterySipper.class.getDeclaredMethod("getValue");
        // On a JVM the guard is placed here as HookTask places it after the flag.
        if (ctx == null) new HookContext(new XposedModule() {}, null).registry.hook(getValue, new ConstantReturnHook(5));
        // Negative and NaN values come back as 0.0 and a positive value passes through unchanged,
        // whichever way the guard was placed.
        assertEquals(0.0, call(getValue, new BatterySipper(BatterySipper.APP, 0, -3)));
        assertEquals(0.0, call(getValue, new BatterySipper(BatterySipper.APP, 0, Double.NaN)));
        assertEquals(2.5, call(getValue, new BatterySipper(BatterySipper.APP, 0, 2.5)));
    }

    @Test
    public void chargeProtectPageGetsBatteryInfoFromTheDevice() throws Throwable {
        battery(91, 315, 123, 2_400_000, 48);
        run(1);
        ChargeProtectFragment page = new ChargeProtectFragment();
        page.onAttach(app);
        Method create = ChargeProtectFragment.class.getMethod("onCreatePreferences", Bundle.class, String.class);
        // onCreatePreferences runs twice; the counts below show the category keeps four rows and
        // the screen holds only the night_charge_protect entry and the category, so nothing is
        // duplicated.
        call(create, page, null, null);
        call(create, page, null, null);
        assertNotNull(page.findPreference("night_charge_protect"));
        PreferenceGroup info = page.findPreference(PreferenceHook.CATEGORY);
        assertEquals(4, info.getPreferenceCount());
        assertEquals(2, page.getPreferenceScreen().getPreferenceCount());
        assertEquals("91 %", text(page, 0));
        assertEquals("31.5 °C", text(page, 1));
        assertEquals("123", text(page, 2));
        // Capacity is derived from charge counter and level: 2_400_000 µAh is 2400 mAh at 48 %,
        // and 2400 / 0.48 = 5000 mAh.
        assertEquals("5000 mAh", text(page, 3));
        Method setText = TextPreference.class.getMethod("setText", String.class);
        TextPreference health = page.findPreference(PreferenceHook.KEYS[0]);
        // On a row of the page, setText turns null into a dash and appends a percent sign to
        // health, while a TextPreference outside the page keeps its text as given.
        call(setText, health, (Object) null);
        assertEquals("—", health.getText());
        call(setText, health, "88");
        assertEquals("88 %", health.getText());
        TextPreference other = new TextPreference(app);
        call(setText, other, "88");
        assertEquals("88", other.getText());
    }

    @Test
    public void resumeRefreshesRowsOnlyWhileAdded() throws Throwable {
        battery(91, 315, 123, 2_400_000, 48);
        run(1);
        run(3);
        ChargeProtectFragment page = new ChargeProtectFragment();
        page.onAttach(app);
        call(ChargeProtectFragment.class.getMethod("onCreatePreferences", Bundle.class, String.class), page, null, null);
        Method resume = ChargeProtectFragment.class.getMethod("onResume");
        // New readings arrive only after the page was created, so the updated texts show that
        // onResume read the device again (402 tenths gives 40.2 °C).
        battery(90, 402, 124, 2_000_000, 40);
        call(resume, page);
        assertEquals("90 %", text(page, 0));
        assertEquals("40.2 °C", text(page, 1));
        assertEquals("124", text(page, 2));
        // After onDetach the fragment is no longer added, so resume leaves health at 90 % although
        // the device now reports 89.
        page.onDetach();
        battery(89, 300, 125, 2_000_000, 40);
        call(resume, page);
        assertEquals("90 %", text(page, 0));
    }
}
