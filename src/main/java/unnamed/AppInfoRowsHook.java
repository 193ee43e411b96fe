package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * On the rows method of App info's additional details: adds Package name and Path rows (once),
 * each copying its value to the clipboard when tapped.
 */
public final class AppInfoRowsHook implements XposedInterface.Hooker {
    public HookScope scope;
    public Field categoryField;
    public Field packageInfoField;
    public Method getContext;
    public Method findPreference;
    public Constructor<?> textConstructor;
    public Method setKey;
    public Method setTitle;
    public Method setText;
    public Class<?> clickListenerClass;
    public Method addPreference;
    public Method setOnPreferenceClickListener;

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        Object fragment = chain.getThisObject();
        Object category = categoryField.get(fragment);
        PackageInfo info = (PackageInfo) packageInfoField.get(fragment);
        Context c = (Context) getContext.invoke(fragment);
        row(c, category, "xs_package_name", "Package name", info.packageName);
        row(c, category, "xs_path", "Path", info.applicationInfo.sourceDir);
        return result;
    }

    private void row(Context c, Object category, String key, String title, String text) throws Exception {
        if (findPreference.invoke(category, key) != null) return;
        Object row = textConstructor.newInstance(c);
        setKey.invoke(row, key);
        setTitle.invoke(row, title);
        setText.invoke(row, text);
        if (clickListenerClass != null) {
            Object listener = Proxy.newProxyInstance(scope.classLoader, new Class<?>[]{clickListenerClass},
                    (p, m, a) -> m.getDeclaringClass() == Object.class ? m.invoke(this, a) : copy(c, title, text));
            setOnPreferenceClickListener.invoke(row, listener);
        }
        addPreference.invoke(category, row);
    }

    /** Puts text on the clipboard and says so; true is a click listener's "handled". */
    static Boolean copy(Context c, String label, String text) {
        c.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(label, text));
        ListHook.toast(c, label + " copied: " + text);
        return true;
    }
}
