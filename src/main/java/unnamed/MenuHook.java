/*
 * Runs after the stock menu is built. It forces the fragment's own items visible and then appends
 * the four OptionsHook entries under OptionsHook.GROUP, with item ids 0 to 3 taken from TITLES
 * indices.
 */
package unnamed;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Kind 0, on App info's onCreateOptionsMenu: the fragment's own items (its Disable and Share)
 * show for every app, and Open, Path, Open by default and Play Store are added (OptionsHook
 * handles them).
 */
public final class MenuHook implements XposedInterface.Hooker {
    public final int kind;
    public HookContext context;
    public Method getActivity;
    public Field[] menuItemFields;

    public MenuHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        Object fragment = chain.getThisObject();
        for (Field f : menuItemFields) {
            MenuItem item = (MenuItem) f.get(fragment);
            // Items the fragment has not created are still null and are skipped.
            if (item != null) item.setVisible(true);
        }
        Activity a = (Activity) getActivity.invoke(fragment);
        // Checked once per menu build: Open is disabled when the package has no launcher activity.
        boolean launchable = a.getPackageManager().getLaunchIntentForPackage(ListHook.packageOf(a)) != null;
        Menu menu = (Menu) chain.getArgs()[0];
        for (int i = 0; i < OptionsHook.TITLES.length; i++) {
            // Order 100 + i keeps the added items in TITLES order; only id 0 (Open) depends on
            // launchable, and the others are always enabled.
            menu.add(OptionsHook.GROUP, i, 100 + i, OptionsHook.TITLES[i]).setEnabled(i != 0 || launchable);
        }
        return result;
    }
}
