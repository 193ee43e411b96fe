/*
 * Tests how the window follows the LSPosed service. It covers binding at app start, loss of the
 * service, the copy of switches made on binding, asking for the scope once per app version, and
 * the six-second wait when no service answers. reset runs before and after every test to kill the
 * helper and clear XSecurityApp's static fields. settle drains the main looper and the activity's
 * executor.
 */
package io.github.valvirel.xsecurity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.RequestCallback;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionTest {
    /** The app's statics outlive each test's app in Robolectric's shared class loader: start unanswered. */
    @Before
    @After
    public void reset() throws Exception {
        // Cleared so that only the test that sets the property binds a service during the app's
        // onCreate.
        System.clearProperty("xsecurity.lsposed");
        XposedServiceHelper.kill();
        for (String name : new String[] {"service", "answered", "watcher"}) {
            Field f = XSecurityApp.class.getDeclaredField(name);
            f.setAccessible(true);
            // answered is a boolean field and cannot take null, so it gets false while the object
            // fields get null.
            f.set(null, name.equals("answered") ? false : null);
        }
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView t && text.equals(t.getText().toString())) return true;
        for (int i = 0; v instanceof ViewGroup g && i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        return false;
    }

    static void settle(MainActivity a) throws Exception {
        // The main looper runs first, which delivers posted work such as the watcher's state
        // update. An empty task then waits out whatever that work queued on the executor. A final
        // idle runs whatever the executor posted back.
        shadowOf(Looper.getMainLooper()).idle();
        a.executor.submit(() -> {}).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void boundServiceWorksAndScopeFollows() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.miui.securitycenter";
        // With the security center installed, the scope is expected to hold exactly system and
        // that package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        System.setProperty("xsecurity.lsposed", "on");
        // onCreate is called again after the property is set, so the service binds before any
        // activity exists.
        RuntimeEnvironment.getApplication().onCreate();
        XposedService s = XSecurityApp.getService();
        // A stale scope entry; the scope assertion below shows that it is replaced, not kept
        // alongside the new entries.
        s.requestScope(List.of("com.old"), new RequestCallback());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(a);
        View content = a.findViewById(android.R.id.content);
        assertTrue(shows(content, a.getStrings().working));
        assertEquals(Set.of("system", "com.miui.securitycenter"), Set.copyOf(s.getScope()));
        // Every switch in the UI state must appear with the same value in the service's
        // preferences.
        assertTrue(s.getRemotePreferences("switches").getAll().entrySet().containsAll(a.getUiState().switches.entrySet()));
        // Once the helper is killed, the window must fall back to the not-connected text.
        XposedServiceHelper.kill();
        settle(a);
        assertTrue(shows(content, a.getStrings().notConnected));
    }

    @Test
    public void copyOnBindKeepsLaterSwitchAndWhitelist() throws Exception {
        XposedService s = XposedServiceHelper.bind();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(a);
        a.getSwitchesPrefs().edit().putStringSet("clipboard_whitelist_apps", Set.of("com.example.notes")).apply();
        CountDownLatch gate = new CountDownLatch(1);
        // Occupies the executor, so the copy queued by accept has to wait until change has written
        // fbo; the copy then reads the switches as stored at that point.
        a.executor.execute(() -> { try { gate.await(); } catch (InterruptedException e) { throw new RuntimeException(e); } });
        a.serviceWatcher.accept(s);
        a.change("fbo", true);
        gate.countDown();
        settle(a);
        assertTrue(s.getRemotePreferences("switches").getBoolean("fbo", false));
        // The whitelist stored before accept reaches the service as well.
        assertEquals(Set.of("com.example.notes"), s.getRemotePreferences("switches").getStringSet("clipboard_whitelist_apps", null));
    }

    @Test
    public void scopeIsAskedOncePerVersion() throws Exception {
        XposedService s = XposedServiceHelper.bind();
        // With approval off on the test double, each counted request leaves one XSecurity log.
        s.approve = false;
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(a);
        a.requestScope(s);
        // Only one XSecurity log exists after the explicit call made at the starting version.
        assertEquals(1, ShadowLog.getLogsForTag("XSecurity").size());
        // Raising the app's long version code to 2 makes the next request count as new, so it logs
        // again.
        shadowOf(a.getPackageManager()).getInternalMutablePackageInfo(a.getPackageName()).setLongVersionCode(2);
        a.requestScope(s);
        assertEquals(2, ShadowLog.getLogsForTag("XSecurity").size());
    }

    @Test
    public void withoutServiceWaitsThenNotActive() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = a.findViewById(android.R.id.content);
        assertTrue(shows(content, a.getStrings().waiting));
        // Five seconds in, the status still shows waiting. One more second turns it to not active,
        // so the timeout falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(shows(content, a.getStrings().waiting));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shows(content, a.getStrings().notActive));
    }
}
