/*
 * First runs the stock getAppList. Then it appends each app from the monitor wrapper's
 * getSystemAppList that controllable accepts and whose package name is not yet listed. The static
 * controllable check is shared with FirewallInitHook, so the list and the detail page apply one
 * rule.
 */
package unnamed;

import android.os.Process;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Kind 2, on the Wi-Fi firewall's getAppList: the system apps that controllable accepts join the list. */
public final class FirewallListHook implements XposedInterface.Hooker {
    public final int kind;
    public Field appMonitorWrapperField;
    public Method getSystemAppList;
    public Field packageNameField;
    public Field uidField;
    public Method isPreFirewallWhiteListPackage;
    public Method isPrePolicyPackage;

    public FirewallListHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        // The stock result is copied into a new ArrayList, so appending never touches the original
        // list and still works if that list cannot be changed.
        List<Object> apps = new ArrayList<>((List<?>) chain.proceed());
        // Holds the package names already shown; a later add that returns false marks a duplicate,
        // so an app the stock list already has is not added twice.
        Set<Object> listed = new HashSet<>();
        for (Object app : apps) listed.add(packageNameField.get(app));
        Object wrapper = appMonitorWrapperField.get(chain.getThisObject());
        for (Object app : (List<?>) getSystemAppList.invoke(wrapper)) {
            if (controllable(app, uidField, packageNameField, isPreFirewallWhiteListPackage, isPrePolicyPackage)
                    && listed.add(packageNameField.get(app))) apps.add(app);
        }
        return apps;
    }

    /**
     * Whether an app may get firewall rules: not one of the core uids below the first app uid
     * (shared by the system itself), and not a package the ROM presets its own rules for.
     */
    static boolean controllable(Object app, Field uid, Field packageName, Method whiteList, Method policy) throws Exception {
        Object pkg = packageName.get(app);
        // Both package checks are static calls (null receiver) that take the package name.
        // Example: uid 1000 fails at once; uid 10123 then depends on the whitelist and policy
        // answers.
        return uid.getInt(app) >= Process.FIRST_APPLICATION_UID
                && !(Boolean) whiteList.invoke(null, pkg) && !(Boolean) policy.invoke(null, pkg);
    }
}
