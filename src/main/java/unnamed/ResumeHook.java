/*
 * After the stock onResume, rereads the battery through PreferenceHook.values and updates each row
 * found by key, writing only texts that changed. Reflective and runtime failures are caught and
 * logged through context.registry, so a failed refresh does not escape the hook.
 */
package unnamed;

import android.content.Context;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Method;

/** On ChargeProtectFragment.onResume (kind 0): the battery info rows show fresh values while the page is added. */
public final class ResumeHook implements XposedInterface.Hooker {
    public final int kind;
    public Class<?> fragmentClass;
    public Method getContext;
    public Method isAdded;
    public Method findPreference;
    public Method getText;
    public Method setText;
    public HookContext context;

    public ResumeHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        Object fragment = chain.getThisObject();
        // onResume may be inherited, so the hook also sees other fragments.
        if (!fragmentClass.isInstance(fragment) || !(Boolean) isAdded.invoke(fragment)) return result;
        try {
            // Values are read fresh on each resume, so a page left open and reopened shows current
            // numbers.
            String[] values = PreferenceHook.values((Context) getContext.invoke(fragment));
            for (int i = 0; i < values.length; i++) {
                Object row = findPreference.invoke(fragment, PreferenceHook.KEYS[i]);
                String text = GetterHook.shown(i, values[i]);
                // Rows not found are skipped, and a row whose text already matches is not reset.
                if (row != null && !text.equals(getText.invoke(row))) setText.invoke(row, text);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // A failed refresh keeps the old texts and the page itself.
            context.registry.log("battery info: refresh failed: " + e);
        }
        return result;
    }
}
