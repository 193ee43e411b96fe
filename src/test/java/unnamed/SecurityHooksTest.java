/*
 * Each test runs one HookTask case and then calls the target classes through XposedModule.call,
 * comparing the result with what the plain code does: a PIN pad whose digit keys change places on
 * every showing, permission warnings with no countdown, car accident detection offered with an
 * alert that shows over the lock screen, and a dock that takes 50 apps instead of 16.
 */
package unnamed;

import static io.github.libxposed.api.XposedModule.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.miui.applicationlock.widget.MiuiNumericInputView;
import com.miui.dock.edit.DockAppEditActivity;
import com.miui.dock.edit.a;
import com.miui.dock.edit.b;
import com.miui.permcenter.privacymanager.InterceptBaseFragment;
import com.miui.permcenter.privacymanager.InterceptPermissionFragment;
import com.miui.warningcenter.AlertWindowHelper;
import com.miui.warningcenter.caraccident.CarAccidentUtils;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * HookTask cases 4 to 8 on the stand-in target classes. The hook table is process-wide: a case
 * run twice stacks its hooks, which these callbacks and assertions allow.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityHooksTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private void run(int n) {
        HookTask t = new HookTask(n);
        t.context = new HookContext(new XposedModule() {}, getClass().getClassLoader());
        t.run();
    }

    /**
     * Walks the pad depth first, rows top to bottom and keys left to right, so keys come back in
     * screen order; the blank key and ⌫ are skipped, and every non-group child is cast to
     * TextView, so any other view there throws ClassCastException.
     */
    private static List<TextView> digitKeys(ViewGroup group, List<TextView> keys) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof ViewGroup g) digitKeys(g, keys);
            else if (((TextView) v).getText().toString().matches("[0-9]")) keys.add((TextView) v);
        }
        return keys;
    }

    @Test
    public void pinPadShufflesEachShowingAndKeysEnterTheirDigit() throws Throwable {
        run(4);
        // Built through call on the constructor, so a hook on construction shapes the first
        // showing.
        MiuiNumericInputView pad = (MiuiNumericInputView) call(MiuiNumericInputView.class.getConstructor(Context.class), null, app);
        List<Integer> entered = new ArrayList<>();
        pad.setOnNumberClickListener(entered::add);
        Method attach = MiuiNumericInputView.class.getDeclaredMethod("onAttachedToWindow");
        Set<String> orders = new HashSet<>();
        for (int show = 0; show < 5; show++) {
            // Showing 0 is the layout the constructor left; each later showing re-runs
            // onAttachedToWindow, as when the pad is shown again.
            if (show > 0) call(attach, pad);
            StringBuilder order = new StringBuilder();
            for (TextView key : digitKeys(pad, new ArrayList<>())) {
                key.performClick();
                // Each key must enter the digit on its face, wherever the shuffle put it.
                assertEquals(key.getText().toString(), String.valueOf(entered.get(entered.size() - 1)));
                order.append(key.getText());
            }
            // Ten distinct characters in a string of ten: every digit appears exactly once.
            assertEquals(10, order.chars().distinct().count());
            assertEquals(10, order.length());
            for (int r = 0; r < 4; r++) assertEquals(3, ((ViewGroup) pad.getChildAt(r)).getChildCount());
            orders.add(order.toString());
        }
        // At least two of the five orders must differ, so a shuffle that never changes the order
        // fails here.
        assertTrue(orders.size() > 1);
    }

    @Test
    public void permissionCountdownsAreZero() throws Throwable {
        run(5);
        // As written the base returns 5 and the permission fragment's override 10; both reading 0
        // shows the hook covers the override too.
        assertEquals(0, call(InterceptBaseFragment.class.getDeclaredMethod("getCountdownSeconds"), new InterceptBaseFragment()));
        assertEquals(0, call(InterceptPermissionFragment.class.getDeclaredMethod("getCountdownSeconds"), new InterceptPermissionFragment()));
    }

    @Test
    public void carAccidentDetectionOfferedAndItsAlertShowsOverLockScreen() throws Throwable {
        // A direct call, outside call, gives the unhooked answer, so the true values below come
        // from case 6.
        assertFalse(CarAccidentUtils.isSupportCarAccidentDetect(app));
        run(6);
        assertEquals(true, call(CarAccidentUtils.class.getDeclaredMethod("isSupportCarAccidentDetect", Context.class), null, app));
        assertEquals(true, call(CarAccidentUtils.class.getDeclaredMethod("isSupportEmergencyContact", Context.class), null, app));
        run(7);
        // setup() takes the activity through create, start and resume, giving it a window whose
        // flags can be read.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlertWindowHelper helper = new AlertWindowHelper(host);
        Method delegate = AlertWindowHelper.class.getMethod("delegate", boolean.class);
        call(delegate, helper, true);
        assertTrue(shadowOf(host).getShowWhenLocked() && shadowOf(host).getTurnScreenOn());
        assertTrue((host.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        call(delegate, helper, false);
        // Keep-screen-on is not checked after delegate(false).
        assertFalse(shadowOf(host).getShowWhenLocked() || shadowOf(host).getTurnScreenOn());
    }

    @Test
    public void dockTakesFiftyApps() throws Throwable {
        run(8);
        List<String> apps = new ArrayList<>();
        for (int i = 0; i < 60; i++) apps.add("app" + i);
        // Sixty apps go in; b as written trims its list to 16, while the hooked constructor leaves
        // 50.
        b adapter = (b) call(b.class.getConstructor(List.class), null, apps);
        // The caller's own list is kept and trimmed in place, which is why apps itself now has 50
        // entries.
        assertSame(apps, adapter.c());
        assertEquals(50, apps.size());
        assertEquals(50, call(b.class.getMethod("getItemCount"), adapter));
        a row = new a("x");
        // a(false) is what the editor calls once the dock is full; under the hook the add button
        // stays enabled.
        call(a.class.getMethod("a", boolean.class), row, false);
        assertTrue(row.b());
        DockAppEditActivity editor = new DockAppEditActivity();
        call(DockAppEditActivity.class.getDeclaredMethod("onCreate", Bundle.class), editor, (Object) null);
        Method move = DockAppEditActivity.class.getDeclaredMethod("a", a.class, int.class, boolean.class);
        // 52 adds at positions 0 to 51, two more than fit. The editor as written redraws only
        // below position 16 and never once full, at most 16 times here, so at least 52 redraws
        // shows the hooked moves redraw beyond that.
        for (int i = 0; i < 52; i++) call(move, editor, new a("app" + i), i, true);
        Field field = DockAppEditActivity.class.getDeclaredField("mAdapter");
        field.setAccessible(true);
        b shown = (b) field.get(editor);
        assertEquals(50, shown.c().size());
        assertTrue(shown.d() >= 52);
    }
}
