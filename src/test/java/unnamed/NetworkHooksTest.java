/*
 * Installs one HookTask case per test (11 to 15) and then calls the target methods through
 * XposedModule.call, so each result shows the hook at work. Each test also checks the other side:
 * other keys, apps and settings keep their plain behaviour. Settings live in Robolectric's
 * application ContentResolver, and toasts are read only after the main looper has run.
 */
package unnamed;

import static io.github.libxposed.api.XposedModule.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.miui.networkassistant.model.AppInfo;
import com.miui.networkassistant.service.tm.TetherStatsManager;
import com.miui.networkassistant.service.wrapper.AppMonitorWrapper;
import com.miui.networkassistant.ui.fragment.ShowAppDetailFragment;
import com.miui.networkassistant.ui.fragment.WlanFirewallFragment;
import com.miui.networkassistant.utils.TelephonyUtil;
import com.miui.simlock.activity.SuccessDialogActivity;
import com.miui.simlock.activity.SuccessDialogNormalActivity;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetworkHooksTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ContentResolver cr = app.getContentResolver();

    /**
     * Case n picks the hooks; each install gets a new HookContext built on an empty anonymous
     * XposedModule and the test class's own loader.
     */
    private void install(int n) {
        HookContext ctx = new HookContext(new XposedModule() {}, getClass().getClassLoader());
        HookTask t = new HookTask(n);
        t.context = ctx;
        t.run();
    }

    /**
     * Idling the main looper first lets a toast posted by the hooked call be recorded before its
     * text is read.
     */
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void batterySaverReadsAsOffOnlyForItsKey() throws Throwable {
        install(11);
        Method getInt = Settings.System.class.getMethod("getInt", ContentResolver.class, String.class, int.class);
        Method getIntNoDefault = Settings.System.class.getMethod("getInt", ContentResolver.class, String.class);
        Method getString = Settings.System.class.getMethod("getString", ContentResolver.class, String.class);
        // Stored as 1, so the 0 read below comes from the hook; screen_off_timeout is a key the
        // hook must pass through unchanged.
        Settings.System.putInt(cr, "POWER_SAVE_MODE_OPEN", 1);
        Settings.System.putInt(cr, "screen_off_timeout", 30000);
        // Even with a default of 1, all three getters give 0 for the battery saver key, the string
        // getter as "0".
        assertEquals(0, call(getInt, null, cr, "POWER_SAVE_MODE_OPEN", 1));
        assertEquals(0, call(getIntNoDefault, null, cr, "POWER_SAVE_MODE_OPEN"));
        assertEquals("0", call(getString, null, cr, "POWER_SAVE_MODE_OPEN"));
        assertEquals(30000, call(getInt, null, cr, "screen_off_timeout", 0));
        assertEquals(30000, call(getIntNoDefault, null, cr, "screen_off_timeout"));
        assertEquals("30000", call(getString, null, cr, "screen_off_timeout"));
    }

    @Test
    public void mobileDataStaysOnWhenThePlanRunsOut() throws Throwable {
        install(12);
        Method setState = TelephonyUtil.class.getDeclaredMethod("setMobileDataState", Context.class, boolean.class);
        Method putInt = Settings.Secure.class.getMethod("putInt", ContentResolver.class, String.class, int.class);
        // The off request is the one the hook keeps from taking effect; it also posts the toast
        // checked below.
        call(setState, null, app, true);
        call(setState, null, app, false);
        assertEquals(1, Settings.Secure.getInt(cr, "mobile_data"));
        assertEquals("Data plan used up: mobile data stays on", toast());
        // The setting itself, for any SIM, is not turned off either; turning it on and other settings pass.
        assertEquals(true, call(putInt, null, cr, "mobile_data", 0));
        call(putInt, null, cr, "mobile_data2", 1);
        call(putInt, null, cr, "mobile_data2", 0);
        call(putInt, null, cr, "wifi_sleep_policy", 0);
        assertEquals(1, Settings.Secure.getInt(cr, "mobile_data"));
        assertEquals(1, Settings.Secure.getInt(cr, "mobile_data2"));
        assertEquals(0, Settings.Secure.getInt(cr, "wifi_sleep_policy"));
    }

    @Test
    public void hotspotStaysOnAtItsLimit() throws Throwable {
        install(13);
        TetherStatsManager manager = new TetherStatsManager(app);
        // onTetherStatsOverLimit as written clears mHotspotOn, so a true flag afterwards shows the
        // hook kept the hotspot on.
        call(TetherStatsManager.class.getDeclaredMethod("onTetherStatsOverLimit"), manager);
        assertTrue(manager.mHotspotOn);
        assertEquals("Hotspot limit passed: the hotspot stays on", toast());
    }

    @Test
    public void systemAppsGetFirewallControls() throws Throwable {
        install(14);
        // One entry per case: a user app, a system app, a system app with uid 1000, a package in
        // the preset firewall white list and a package in the preset policy list.
        AppInfo user = new AppInfo("org.example.notes", 10100, false);
        AppInfo system = new AppInfo("com.miui.gallery", 10050, true);
        AppInfo coreUid = new AppInfo("com.android.settings", 1000, true);
        AppInfo preset = new AppInfo("com.xiaomi.finddevice", 10060, true);
        AppInfo policy = new AppInfo("com.xiaomi.market", 10070, true);
        WlanFirewallFragment list = new WlanFirewallFragment(new AppMonitorWrapper(List.of(user, system, coreUid, preset, policy)));
        // Only the user app and the gallery are listed, in that order: system apps join the list,
        // but uid 1000 and both preset packages stay out.
        assertEquals(List.of(user, system), call(WlanFirewallFragment.class.getDeclaredMethod("getAppList"), list));

        Method init = ShowAppDetailFragment.class.getDeclaredMethod("initFirewallData");
        ShowAppDetailFragment detail = new ShowAppDetailFragment();
        detail.mAppInfo = system;
        // initFirewallData as written hides the controls for any system app, so true here for the
        // gallery comes from the hook.
        call(init, detail);
        assertTrue(detail.mFirewallShown);
        // The shared entry keeps its flag: the fragment got a copy.
        assertTrue(system.isSystemApp);
        assertEquals(system.uid, detail.mAppInfo.uid);
        // The uid 1000 app and the two preset packages stay without controls, as in the list
        // above; the package name labels a failure.
        for (AppInfo kept : List.of(coreUid, preset, policy)) {
            detail.mAppInfo = kept;
            call(init, detail);
            assertFalse(kept.packageName, detail.mFirewallShown);
        }
        detail.mAppInfo = system;
        // A managed profile app stays without controls even when it is an otherwise eligible
        // system app.
        detail.mIsManagedProfileApp = true;
        call(init, detail);
        assertFalse(detail.mFirewallShown);
    }

    @Test
    public void simLockSuccessDialogsFinishAtOnce() throws Throwable {
        install(15);
        for (Class<? extends Activity> type : List.of(SuccessDialogActivity.class, SuccessDialogNormalActivity.class)) {
            Activity dialog = Robolectric.buildActivity(type).get();
            // A null Bundle, as on a fresh start; each of the two dialog classes must already be
            // finishing right after onCreate returns.
            call(type.getDeclaredMethod("onCreate", Bundle.class), dialog, (Object) null);
            assertTrue(dialog.isFinishing());
        }
    }
}
