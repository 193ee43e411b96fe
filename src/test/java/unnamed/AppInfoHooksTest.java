/*
 * Exercises hook cases 9 and 10 on the app manager's detail screens under Robolectric. Each test
 * builds the target objects directly and runs the hooked methods through XposedModule.call. It
 * then checks the effects through the activity shadow's queue of started intents or through the
 * preference rows. Case 9 must turn the title row into a launcher and add menu actions, and case
 * 10 must add package-name and path rows that copy their text.
 */
package unnamed;

import static io.github.libxposed.api.XposedModule.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;

import com.miui.appmanager.fragment.AMAppInformationFragment;
import com.miui.appmanager.fragment.ApplicationsDetailsFragment;
import com.miui.appmanager.widget.AppDetailTitlePreference;

import io.github.libxposed.api.XposedModule;

import miuix.preference.TextPreference;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppInfoHooksTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final String pkg = app.getPackageName();

    /**
     * Wraps an empty XposedModule and this class's loader in a HookContext, assigns it to a
     * HookTask for case n and runs the task, so the hooks are in place before the test touches any
     * target.
     */
    private void install(int n) {
        HookContext ctx = new HookContext(new XposedModule() {}, getClass().getClassLoader());
        HookTask t = new HookTask(n);
        t.context = ctx;
        t.run();
    }

    @Test
    public void titleRowOpensTheAppAndMenuOffersActions() throws Throwable {
        FeatureState before = FeatureFlags.settings;
        // Only app_info_actions is switched on, and only around install; the finally block puts
        // the previous settings back even if installation throws, so later tests see the flags
        // unchanged.
        FeatureFlags.settings = new FeatureState(null, Map.of("app_info_actions", true), false);
        try {
            install(9);
        } finally {
            FeatureFlags.settings = before;
        }
        // The package_name extra names this test app, so every launch the hooks make should
        // resolve to the same component as the package manager's launch intent.
        Activity info = Robolectric.buildActivity(Activity.class, new Intent().putExtra("package_name", pkg)).setup().get();
        ShadowActivity shadow = shadowOf(info);
        // Children are icon, name and version in that order; the bound row must hold the version
        // text in child 2, which the assertion after the call reads.
        LinearLayout row = new LinearLayout(info);
        row.addView(new ImageView(info));
        row.addView(new TextView(info));
        row.addView(new TextView(info));
        call(AppDetailTitlePreference.class.getMethod("onBindViewHolder", ViewGroup.class), new AppDetailTitlePreference("XSecurity", "1.0"), row);
        assertEquals("1.0", ((TextView) row.getChildAt(2)).getText().toString());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(pkg);
        // A tap on the icon reaches the row; the name and version take taps themselves.
        for (int i : new int[]{1, 2}) {
            assertTrue(row.getChildAt(i).performClick());
            assertEquals(launch.getComponent(), shadow.getNextStartedActivity().getComponent());
        }
        assertTrue(row.performClick());
        assertEquals(launch.getComponent(), shadow.getNextStartedActivity().getComponent());

        // The app is not a system app, so the ROM hid its Disable item; now it shows.
        ApplicationsDetailsFragment fragment = new ApplicationsDetailsFragment(info);
        RoboMenu menu = new RoboMenu(info);
        call(ApplicationsDetailsFragment.class.getMethod("onCreateOptionsMenu", Menu.class, MenuInflater.class), fragment, menu, null);
        assertTrue(menu.findMenuItem("Disable").isVisible());
        assertTrue(menu.findMenuItem("Share").isVisible());
        // optionsItemSelected is found with getDeclaredMethod, so it need not be public; each
        // selection below should start exactly one activity, read off the shadow's queue in order.
        var select = ApplicationsDetailsFragment.class.getDeclaredMethod("optionsItemSelected", MenuItem.class);
        call(select, fragment, menu.findMenuItem("Open by default"));
        Intent started = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, started.getAction());
        assertEquals(Uri.parse("package:" + pkg), started.getData());
        call(select, fragment, menu.findMenuItem("Play Store"));
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, shadow.getNextStartedActivity().getDataString());
        call(select, fragment, menu.findMenuItem("Open"));
        assertEquals(launch.getComponent(), shadow.getNextStartedActivity().getComponent());
        // The ROM's own items are still handled by the ROM.
        call(select, fragment, menu.findMenuItem("Share"));
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());
        // An empty queue here shows that no selection above started a second activity.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void additionalDetailsGetPackageAndPathRowsThatCopy() throws Throwable {
        install(10);
        PreferenceCategory details = new PreferenceCategory(app);
        var info = app.getPackageManager().getPackageInfo(pkg, 0);
        // The fragment gets the real PackageInfo of the test app, so the path row should show its
        // applicationInfo.sourceDir.
        AMAppInformationFragment fragment = new AMAppInformationFragment(app, info, details);
        var rows = AMAppInformationFragment.class.getDeclaredMethod("addDetailRows", String.class, String.class, String.class);
        // addDetailRows runs twice with the same arguments to check that the extra rows are added
        // on the first call only.
        call(rows, fragment, "Files", "Today", "Today");
        call(rows, fragment, "Files", "Today", "Today");
        // The ROM's four rows (added twice) and the two rows, added once.
        assertEquals(10, details.getPreferenceCount());
        assertNotNull(details.findPreference("installer"));
        TextPreference name = details.findPreference("xs_package_name");
        TextPreference path = details.findPreference("xs_path");
        assertEquals(pkg, name.getText());
        assertEquals(info.applicationInfo.sourceDir, path.getText());
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // Each click replaces the primary clip, so each check reads item 0 of the newest clip.
        name.performClick();
        assertEquals(pkg, clipboard.getPrimaryClip().getItemAt(0).getText());
        path.performClick();
        assertEquals(path.getText(), clipboard.getPrimaryClip().getItemAt(0).getText());
    }
}
