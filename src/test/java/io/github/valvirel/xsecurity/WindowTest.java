/*
 * Robolectric tests of the main window as a user drives it. They cover the groups shown in the
 * saved language, switches stored both locally and in the service, language and look changes,
 * hiding the launcher icon, opening the LSPosed manager, restarting apps without root, and the
 * clipboard whitelist picker. start saves a language and then builds the activity. The helpers
 * find views by their exact text and climb up to the clickable row. unbind kills the helper and
 * resets two static fields of XSecurityApp.
 */
package io.github.valvirel.xsecurity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.FeatureCatalog;
import unnamed.FeatureGroup;
import unnamed.FeatureItem;
import unnamed.LocalizedStrings;
import unnamed.ModuleStrings;
import unnamed.SettingItems;

@RunWith(RobolectricTestRunner.class)
public class WindowTest {
    MainActivity a;
    LocalizedStrings s;

    void start(String lang) {
        // The language is committed before the activity is built so that startup reads it; s then
        // holds that language's string table.
        RuntimeEnvironment.getApplication().getSharedPreferences("ui", MainActivity.DEFAULT_MODE).edit().putString("language", lang).commit();
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        s = a.getStrings();
    }

    /**
     * Collects every TextView, including Switch and other subclasses, into out in depth-first
     * order, and returns out.
     */
    List<TextView> texts(View v, List<TextView> out) {
        if (v instanceof TextView t) out.add(t);
        for (int i = 0; v instanceof ViewGroup g && i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        return out;
    }

    List<String> shown() {
        List<String> out = new ArrayList<>();
        for (TextView t : texts(a.findViewById(android.R.id.content), new ArrayList<>())) out.add(t.getText().toString());
        return out;
    }

    /**
     * Returns the first view whose text matches exactly. It throws AssertionError rather than
     * returning null, so a missing text fails with its name.
     */
    TextView find(String text) {
        for (TextView t : texts(a.findViewById(android.R.id.content), new ArrayList<>())) {
            if (t.getText().toString().equals(text)) return t;
        }
        throw new AssertionError("not shown: " + text);
    }

    /** The clickable row holding a text. */
    View row(String text) {
        View v = find(text);
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }

    Switch switchOf(String title) {
        // Returns the row's first Switch; texts() finds it because Switch extends TextView.
        for (TextView t : texts(row(title), new ArrayList<>())) if (t instanceof Switch sw) return sw;
        throw new AssertionError(title);
    }

    String title(String key) {
        // Titles are looked up by feature key in the current language's item map, so the tests
        // hard-code no language's text.
        return ((SettingItems) s.items.get(key)).title;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page's colour, or with bar the top bar's. */
    int colour(boolean bar) {
        // The page is taken as the first child of content's first child, and the top bar as the
        // page's first child. Both backgrounds must be ColorDrawable, or the cast throws.
        ViewGroup host = a.findViewById(android.R.id.content);
        View root = ((ViewGroup) host.getChildAt(0)).getChildAt(0);
        return ((ColorDrawable) (bar ? ((ViewGroup) root).getChildAt(0) : root).getBackground()).getColor();
    }

    /** The app's statics outlive each test's app: unbind and forget the answer. */
    @After
    public void unbind() throws Exception {
        XposedServiceHelper.kill();
        for (String name : new String[]{"service", "answered"}) {
            Field field = XSecurityApp.class.getDeclaredField(name);
            field.setAccessible(true);
            // answered gets false because a boolean field cannot take null; the service field gets
            // null.
            field.set(null, name.equals("answered") ? false : null);
        }
    }

    @Test
    public void startShowsStatusAndEveryGroupInTheSavedLanguage() {
        start("es");
        // Being the very same instance as the Spanish table shows that the saved code chose it.
        assertSame(ModuleStrings.spanishStrings, s);
        List<String> shown = shown();
        assertTrue(shown.contains(s.waiting));
        // Every group's heading and every item's title must be on screen while the window is still
        // waiting for the service.
        for (Object g : FeatureCatalog.groups) {
            assertTrue(shown.contains((String) s.categories.get(((FeatureGroup) g).key)));
            for (Object i : ((FeatureGroup) g).items) assertTrue(shown.contains(title(((FeatureItem) i).key)));
        }
        // No service answer within 6 s: not active.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertTrue(shown().contains(s.notActive));
    }

    @Test
    public void switchIsStoredAndRedrawnAndLauncherRowsFollowTheRom() {
        PackageInfo home = new PackageInfo();
        home.packageName = "com.miui.home";
        home.applicationInfo = new ApplicationInfo();
        home.applicationInfo.packageName = "com.miui.home";
        // com.miui.home is installed with its application info, yet the final assertion still
        // expects the home_title_hide_report row to be disabled.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(home);
        start("en");
        // The service is bound after the activity started; idle runs what the binding posted to
        // the main thread.
        XposedService service = XposedServiceHelper.bind();
        idle();
        // One click must write fbo both to the local switches and to the service's copy, and must
        // redraw the switch as checked.
        row(title("fbo")).performClick();
        assertTrue(a.getSwitchesPrefs().getBoolean("fbo", false));
        assertTrue(service.getRemotePreferences("switches").getBoolean("fbo", false));
        assertTrue(switchOf(title("fbo")).isChecked());
        assertTrue(row(title("fbo")).isEnabled());
        assertFalse(row(title("home_title_hide_report")).isEnabled());
    }

    @Test
    public void languageChangeRetextsAndIsSaved() {
        start("en");
        find(s.settingsTab).performClick();
        // The language is picked by its own name as listed on the Settings tab.
        find("Русский").performClick();
        assertEquals("ru", a.getUiPrefs().getString("language", null));
        List<String> shown = shown();
        // The look heading changes from the English text to the Russian one, which shows the open
        // window was re-texted.
        assertTrue(shown.contains(ModuleStrings.russianStrings.look));
        assertFalse(shown.contains(ModuleStrings.englishStrings.look));
    }

    @Test
    public void lookChangeIsSavedAndRecolours() {
        start("en");
        // The page colour in the default light theme, kept to compare after switching to dark.
        int light = colour(false);
        // Without blur the top bar is fully opaque; after blur is turned on, its alpha must drop
        // below 0xff.
        assertEquals(0xff, Color.alpha(colour(true)));
        find(s.settingsTab).performClick();
        find(s.dark).performClick();
        row(s.blur).performClick();
        // Dark is stored as theme 2 in the ui preferences.
        assertEquals(2, a.getUiPrefs().getInt("theme", 0));
        assertTrue(a.getUiPrefs().getBoolean("blur", false));
        assertNotEquals(light, colour(false));
        assertTrue(Color.alpha(colour(true)) < 0xff);
        // Wallpaper colours: the accent (the selected tab's text) comes from the key-colour search.
        int accent = find(s.settingsTab).getCurrentTextColor();
        // Turning on wallpaper colours must change the selected tab's text colour from the accent
        // read before.
        row(s.monet).performClick();
        assertTrue(a.getUiPrefs().getBoolean("monet", false));
        assertNotEquals(accent, find(s.settingsTab).getCurrentTextColor());
    }

    @Test
    public void hideDialogHidesOnlyOnHide() {
        start("en");
        PackageManager pm = a.getPackageManager();
        find(s.settingsTab).performClick();
        row(s.hideIcon).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button must leave the launcher component enabled; only the positive button
        // disables it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertNotEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(a.getLauncherComponent()));
        row(s.hideIcon).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(a.getLauncherComponent()));
        // After the redraw, the hide switch reflects the disabled launcher component.
        assertTrue(switchOf(s.hideIcon).isChecked());
    }

    @Test
    public void openLsposedStartsTheManagerOrSaysItIsMissing() {
        start("en");
        find(s.settingsTab).performClick();
        // Before the manager is registered, the click shows a toast with the not-connected text.
        row(s.openLsposed).performClick();
        assertEquals(s.notConnected, ShadowToast.getTextOfLatestToast());
        ComponentName manager = new ComponentName("org.lsposed.manager", "org.lsposed.manager.ui.MainActivity");
        // A MAIN/LAUNCHER filter on the manager's activity lets the package manager resolve it.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(manager);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(manager, filter);
        row(s.openLsposed).performClick();
        // The second click must start exactly that component.
        assertEquals(manager, shadowOf(a).getNextStartedActivity().getComponent());
    }

    @Test
    public void restartWithoutRootShowsTheFailure() throws Exception {
        start("en");
        find(s.settingsTab).performClick();
        row(s.restartApps).performClick();
        // Waits for the restart task queued on the executor; idle then runs the main-thread work
        // that shows the failure toast.
        a.executor.submit(() -> { }).get();
        idle();
        assertEquals(s.restartFailed, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clipboardPickerStoresTheSetAndTheCountShows() {
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.notes";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        // A user app with application info, so that it is offered in the picker list.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        start("en");
        // The whitelist row is found by the summary clipboardCount renders for a count of 0.
        find((String) s.clipboardCount.invoke(0)).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            // Items are matched by their toString, here the package name, and clickOnItem checks
            // that app.
            if (list.getItemAtPosition(i).toString().equals("com.example.notes")) shadowOf(dialog).clickOnItem(i);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The chosen package is stored as the whitelist set, and the row then shows the text for a
        // count of 1.
        assertEquals(Set.of("com.example.notes"), a.getSwitchesPrefs().getStringSet("clipboard_whitelist_apps", null));
        assertTrue(shown().contains((String) s.clipboardCount.invoke(1)));
    }
}
