/*
 * Items outside GROUP proceed untouched. Items in GROUP are handled here and the call returns
 * without proceeding. Their ids index TITLES, matching the ids MenuHook assigns.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.MenuItem;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Method;

/** Kind 1, on App info's item selection: runs the items MenuHook added; others go on as before. */
public final class OptionsHook implements XposedInterface.Hooker {
    /** The group of the added items, and their titles by item id. */
    static final int GROUP = 0x7853;
    static final String[] TITLES = {"Open", "Path", "Open by default", "Play Store"};
    public final int kind;
    public HookContext context;
    public Method getActivity;

    public OptionsHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        MenuItem item = (MenuItem) chain.getArgs()[0];
        if (item.getGroupId() != GROUP) return chain.proceed();
        Activity a = (Activity) getActivity.invoke(chain.getThisObject());
        String pkg = ListHook.packageOf(a);
        switch (item.getItemId()) {
            case 0 -> ListHook.open(a, pkg, context.registry);
            // sourceDir is the path of the installed APK, which is copied under the title "Path".
            case 1 -> AppInfoRowsHook.copy(a, TITLES[1], a.getPackageManager().getApplicationInfo(pkg, 0).sourceDir);
            case 2 -> a.startActivity(new Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, Uri.fromParts("package", pkg, null)));
            // Every id other than 0 to 2, so 3 in practice, opens the store page for the package.
            default -> a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
        return null;
    }
}
