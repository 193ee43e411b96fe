/*
 * Runs around the app detail fragment's firewall setup. It reads the fragment's AppInfo and checks
 * three things: the app is a system app, the fragment is not for a managed profile, and
 * FirewallListHook.controllable accepts it. When all three hold, the fragment's field is swapped
 * for a copy with the system flag cleared before the stock setup runs. Every reflective member is
 * a public field that must be filled before the hook is registered, because intercept reads them
 * on each call.
 */
package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Kind 1, on the app detail's initFirewallData: a system app that FirewallListHook.controllable
 * accepts gets the firewall controls of any other app. The fragment is handed a copy of its
 * AppInfo that is not marked as a system app, so other holders of that AppInfo are untouched.
 */
public final class FirewallInitHook implements XposedInterface.Hooker {
    public final int kind;
    public Field appInfoField;
    public Field managedProfileField;
    public Method isPreFirewallWhiteListPackage;
    public Method isPrePolicyPackage;
    public Constructor<?> appInfoConstructor;
    public Field uidField;
    public Field packageNameField;
    public Field systemAppField;

    public FirewallInitHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object fragment = chain.getThisObject();
        Object info = appInfoField.get(fragment);
        // Apps of a work profile keep what the ROM shows.
        if (info != null && systemAppField.getBoolean(info) && !managedProfileField.getBoolean(fragment)
                && FirewallListHook.controllable(info, uidField, packageNameField, isPreFirewallWhiteListPackage, isPrePolicyPackage)) {
            // Uses AppInfo's copy constructor, so the original object keeps its system flag and
            // only the fragment sees the cleared one.
            Object copy = appInfoConstructor.newInstance(info);
            systemAppField.setBoolean(copy, false);
            appInfoField.set(fragment, copy);
        }
        // Proceeds in every case, so the stock setup always runs, with either the original or the
        // swapped AppInfo.
        return chain.proceed();
    }
}
