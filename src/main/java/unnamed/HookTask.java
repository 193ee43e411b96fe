package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Installs one group of hooks chosen by taskId. Any id not listed, including a negative one, runs
 * the default sim lock branch. context must be assigned before run() is called.
 */
public final class HookTask implements ReflectionTask {
    public final int taskId;
    public HookContext context;

    public HookTask(int id) { this.taskId = id; }

    @Override
    public final void run() {
        try {
            switch (taskId) {
                case 0: {
                    // With initialize false the classes are only loaded, and no static initializer
                    // runs at lookup time.
                    Class<?> data = Class.forName("com.miui.powercenter.legacypowerrank.BatteryData", false, context.classLoader);
                    Class<?> sipper = Class.forName("miui.securitycenter.powercenter.BatterySipper", false, context.classLoader);
                    Field drainType = data.getField("drainType");
                    Field usageTime = data.getField("usageTime");
                    HookRegistry registry = context.registry;
                    Method addSipper = data.getDeclaredMethod("add", new Class[]{sipper});
                    BatteryRankCallback addHook = new BatteryRankCallback(1);
                    addHook.drainTypeField = drainType;
                    addHook.usageTimeField = usageTime;
                    // The fence keeps the field stores above from being reordered past the store
                    // that publishes the hook to the registry, so a thread that reaches the
                    // callback sees drainTypeField and usageTimeField set. Every later fence
                    // before registry.hook follows the same rule.
                    VarHandle.storeStoreFence();
                    registry.hook(addSipper, addHook);
                    return;
                }
                case 1: {
                    Class<?> fragment = Class.forName("com.miui.powercenter.nightcharge.ChargeProtectFragment", false, context.classLoader);
                    Class<?> preference = Class.forName("androidx.preference.Preference", false, context.classLoader);
                    Class<?> group = Class.forName("androidx.preference.PreferenceGroup", false, context.classLoader);
                    Class<?> category = Class.forName("miuix.preference.PreferenceCategory", false, context.classLoader);
                    Class<?> textPreference = Class.forName("miuix.preference.TextPreference", false, context.classLoader);
                    Constructor<?> categoryCtor = category.getConstructor(Context.class, AttributeSet.class);
                    Constructor<?> textCtor = textPreference.getConstructor(Context.class);
                    Method setTitle = preference.getMethod("setTitle", CharSequence.class);
                    Method setKey = preference.getMethod("setKey", String.class);
                    Method setSelectable = preference.getMethod("setSelectable", boolean.class);
                    Method setPersistent = preference.getMethod("setPersistent", boolean.class);
                    Method setText = textPreference.getMethod("setText", String.class);
                    Method addPreference = group.getMethod("addPreference", new Class[]{preference});
                    Method getPreferenceScreen = fragment.getMethod("getPreferenceScreen", new Class[0]);
                    Method getContext = fragment.getMethod("getContext", new Class[0]);
                    Method findPreference = fragment.getMethod("findPreference", CharSequence.class);
                    Method getKey = preference.getMethod("getKey", new Class[0]);
                    HookRegistry registry = context.registry;
                    // The setText hook goes in before the onCreatePreferences hook. It is handed
                    // getKey, so it can tell preferences apart by key.
                    GetterHook setTextHook = new GetterHook(0);
                    setTextHook.getter = getKey;
                    VarHandle.storeStoreFence();
                    registry.hook(setText, setTextHook);
                    Method onCreatePreferences = fragment.getMethod("onCreatePreferences", Bundle.class, String.class);
                    PreferenceHook createHook = new PreferenceHook();
                    createHook.getContext = getContext;
                    createHook.getPreferenceScreen = getPreferenceScreen;
                    createHook.findPreference = findPreference;
                    createHook.categoryConstructor = categoryCtor;
                    createHook.setKey = setKey;
                    createHook.addPreference = addPreference;
                    createHook.textConstructor = textCtor;
                    createHook.setTitle = setTitle;
                    createHook.setSelectable = setSelectable;
                    createHook.setPersistent = setPersistent;
                    createHook.setText = setText;
                    VarHandle.storeStoreFence();
                    registry.hook(onCreatePreferences, createHook);
                    return;
                }
                case 2: {
                    HookRegistry registry = context.registry;
                    XposedModule module = context.module;
                    ClassLoader loader = context.classLoader;
                    // Unlike the other lookups this one initializes the class. The static fields
                    // below are read and written next, and a static initializer that ran later
                    // would assign them again and undo the write.
                    Class<?> rankFeature = Class.forName("com.miui.powercenter.legacypowerrank.f", true, loader);
                    Field rankFlag = null;
                    Field[] fields = rankFeature.getDeclaredFields();
                    for (Field f : fields) {
                        int mod = f.getModifiers();
                        // Only static final fields are examined. Exactly one boolean is expected
                        // and becomes the ranking flag, while every HashSet field loses the boxed
                        // Integer 2. A set that does not hold 2 is left unchanged.
                        if (Modifier.isStatic(mod) && Modifier.isFinal(mod)) {
                            f.setAccessible(true);
                            if (f.getType() == boolean.class) {
                                if (rankFlag != null) {
                                    // Returning here leaves the flag unwritten and no method
                                    // deoptimized. Any HashSet met earlier in the field order has
                                    // already lost its 2.
                                    HookLog.warn("Two ranking flags");
                                    return;
                                }
                                rankFlag = f;
                            } else if (f.getType() == HashSet.class) {
                                ((HashSet<?>) f.get(null)).remove(Integer.valueOf(2));
                            }
                        }
                    }
                    if (rankFlag == null) throw new NoSuchFieldException("Ranking flag missing in " + rankFeature.getName());
                    // The static final flag is written through reflection after
                    // setAccessible(true). A flag missing from the class throws above instead of
                    // silently doing nothing.
                    rankFlag.setBoolean(null, false);
                    Method[] methods = rankFeature.getDeclaredMethods();
                    // Every non-abstract method declared in the class is deoptimized after the
                    // flag is changed. Compiled copies that may have folded in the old value are
                    // dropped, and the methods run again from their code.
                    for (Method m : methods) {
                        if (!Modifier.isAbstract(m.getModifiers())) {
                            module.deoptimize(m);
                        }
                    }
                    // The power value hook is optional. Any failure, whether the class, the method
                    // or the hook, is only logged, and the flag and set changes above stay in
                    // place.
                    try {
                        Class<?> batterySipper = Class.forName("miui.securitycenter.powercenter.BatterySipper", false, loader);
                        Method getValue = batterySipper.getDeclaredMethod("getValue", new Class[0]);
                        // Deoptimizing comes before hooking, so callers that had inlined getValue
                        // go through the hook.
                        module.deoptimize(getValue);
                        registry.hook(getValue, new ConstantReturnHook(5));
                    } catch (Throwable t) {
                        registry.log("battery ranking: power value guard unavailable; stock values kept");
                    }
                    return;
                }
                case 3: {
                    Class<?> fragment = Class.forName("com.miui.powercenter.nightcharge.ChargeProtectFragment", false, context.classLoader);
                    Class<?> textPreference = Class.forName("miuix.preference.TextPreference", false, context.classLoader);
                    Method setText = textPreference.getMethod("setText", String.class);
                    Method getText = textPreference.getMethod("getText", new Class[0]);
                    Method findPreference = fragment.getMethod("findPreference", CharSequence.class);
                    Method getContext = fragment.getMethod("getContext", new Class[0]);
                    Method isAdded = fragment.getMethod("isAdded", new Class[0]);
                    HookRegistry registry = context.registry;
                    Method onResume = fragment.getMethod("onResume", new Class[0]);
                    ResumeHook hook = new ResumeHook(0);
                    hook.fragmentClass = fragment;
                    hook.getContext = getContext;
                    hook.isAdded = isAdded;
                    hook.findPreference = findPreference;
                    hook.getText = getText;
                    hook.setText = setText;
                    hook.context = context;
                    VarHandle.storeStoreFence();
                    registry.hook(onResume, hook);
                    return;
                }
                case 4: {
                    HookScope scope = new HookScope(context.registry, context.classLoader);
                    Class<?> padView = Class.forName("com.miui.applicationlock.widget.MiuiNumericInputView", false, context.classLoader);
                    HookRegistry registry = context.registry;
                    // One separate ConstructorHook goes on each declared constructor, and all of
                    // them share one HookScope. A class with no declared constructors reaches the
                    // failure branch with nothing hooked.
                    Constructor<?>[] constructors = padView.getDeclaredConstructors();
                    if (constructors.length != 0) {
                        for (Constructor<?> c : constructors) {
                            ConstructorHook hook = new ConstructorHook(0);
                            hook.scope = scope;
                            VarHandle.storeStoreFence();
                            registry.hook(c, hook);
                        }
                        try {
                            // getDeclaredMethod finds only a method declared in this class, not an
                            // inherited one. Without an override the attach hook is skipped and
                            // the constructor hooks still stand.
                            Method onAttached = padView.getDeclaredMethod("onAttachedToWindow", new Class[0]);
                            ConstructorHook hook = new ConstructorHook(1);
                            hook.scope = scope;
                            VarHandle.storeStoreFence();
                            registry.hook(onAttached, hook);
                        } catch (NoSuchMethodException e) {}
                    } else {
                        Assertions.fail("Numeric pad constructor");
                    }
                    return;
                }
                case 5: {
                    String[] names = {"InterceptBaseFragment", "InterceptPermissionFragment"};
                    int count = 0;
                    for (String name : names) {
                        Class<?> clazz = Class.forName("com.miui.permcenter.privacymanager." + name, false, context.classLoader);
                        Method[] methods = clazz.getDeclaredMethods();
                        for (Method m : methods) {
                            int mod = m.getModifiers();
                            // Only protected, non-static, concrete, zero-argument methods that
                            // return int are matched, in both fragment classes, and each is forced
                            // to return 0. A missing class throws from Class.forName rather than
                            // being skipped.
                            if (Modifier.isProtected(mod) && !Modifier.isStatic(mod) && !Modifier.isAbstract(mod) && m.getReturnType() == int.class && m.getParameterCount() == 0) {
                                context.registry.returnConstant(m, 0);
                                count++;
                            }
                        }
                    }
                    // count covers both classes together, so the check fails only when neither
                    // class yielded a match.
                    if (count == 0) Assertions.fail("Countdown not found");
                    return;
                }
                case 6: {
                    Class<?> utils = Class.forName("com.miui.warningcenter.caraccident.CarAccidentUtils", false, context.classLoader);
                    HookRegistry registry = context.registry;
                    Method supportCollision = utils.getDeclaredMethod("isSupportCarAccidentDetect", new Class[]{Context.class});
                    // The constant is boxed Boolean.TRUE because the value stands in for a boolean
                    // return.
                    registry.returnConstant(supportCollision, Boolean.TRUE);
                    Method supportContact = utils.getDeclaredMethod("isSupportEmergencyContact", new Class[]{Context.class});
                    registry.returnConstant(supportContact, Boolean.TRUE);
                    return;
                }
                case 7: {
                    Class<?> helper = Class.forName("com.miui.warningcenter.AlertWindowHelper", false, context.classLoader);
                    Field host = null;
                    Field[] fields = helper.getDeclaredFields();
                    for (Field f : fields) {
                        // Fields of Activity type or any subclass qualify. If there are several,
                        // the last one in getDeclaredFields order is used.
                        if (Activity.class.isAssignableFrom(f.getType())) {
                            f.setAccessible(true);
                            host = f;
                        }
                    }
                    if (host == null) throw new NoSuchFieldException("AlertWindowHelper host");
                    HookRegistry registry = context.registry;
                    Method delegate = helper.getMethod("delegate", new Class[]{boolean.class});
                    AlertWindowHook hook = new AlertWindowHook(3);
                    hook.hostField = host;
                    VarHandle.storeStoreFence();
                    registry.hook(delegate, hook);
                    return;
                }
                case 8: {
                    Class<?> editor = Class.forName("com.miui.dock.edit.DockAppEditActivity", false, context.classLoader);
                    Class<?> row = Class.forName("com.miui.dock.edit.a", false, context.classLoader);
                    Class<?> adapter = Class.forName("com.miui.dock.edit.b", false, context.classLoader);
                    HookRegistry registry = context.registry;
                    Constructor<?> adapterCtor = adapter.getConstructor(new Class[]{List.class});
                    // The adapter constructor is hooked before the other lookups. A later lookup
                    // failure throws with this hook already installed.
                    registry.hook(adapterCtor, new ConstantReturnHook(3));
                    Method listMethod = null;
                    for (Method m : adapter.getDeclaredMethods()) {
                        // The last zero-argument method returning List is kept. If none matches,
                        // the getter handed to the count hook is null.
                        if (m.getParameterCount() == 0 && m.getReturnType() == List.class) listMethod = m;
                    }
                    Method itemCount = adapter.getMethod("getItemCount", new Class[0]);
                    GetterHook countHook = new GetterHook(1);
                    countHook.getter = listMethod;
                    VarHandle.storeStoreFence();
                    registry.hook(itemCount, countHook);
                    int neutral = 0;
                    for (Method m : row.getDeclaredMethods()) {
                        // Only public void methods taking a single boolean are matched. Each gets
                        // its own ConstantReturnHook(4), and neutral counts them.
                        if (m.getReturnType() == void.class && m.getParameterCount() == 1 && m.getParameterTypes()[0] == boolean.class && Modifier.isPublic(m.getModifiers())) {
                            registry.hook(m, new ConstantReturnHook(4));
                            neutral++;
                        }
                    }
                    Field rows = null;
                    for (Field f : editor.getDeclaredFields()) {
                        if (f.getType() == adapter) {
                            f.setAccessible(true);
                            rows = f;
                        }
                    }
                    Method notify = adapter.getMethod("notifyDataSetChanged", new Class[0]);
                    int guarded = 0;
                    for (Method m : editor.getDeclaredMethods()) {
                        Class<?>[] params = m.getParameterTypes();
                        // The editor methods matched take three parameters, the first of the row
                        // type and the second an int, and return void. Each one is given the
                        // adapter field and notifyDataSetChanged.
                        if (params.length == 3 && params[0] == row && params[1] == int.class && m.getReturnType() == void.class) {
                            NotifyHook notifyHook = new NotifyHook(1);
                            notifyHook.adapterField = rows;
                            notifyHook.notifyMethod = notify;
                            VarHandle.storeStoreFence();
                            registry.hook(m, notifyHook);
                            guarded++;
                        }
                    }
                    Method create = editor.getDeclaredMethod("onCreate", new Class[]{Bundle.class});
                    DockCreateHook createHook = new DockCreateHook(7);
                    createHook.context = context;
                    VarHandle.storeStoreFence();
                    registry.hook(create, createHook);
                    // The check runs after every hook in this case is installed, so a failure here
                    // does not remove the ones already placed.
                    if (neutral == 0 || guarded == 0) Assertions.fail("Dock editor checks not found");
                    return;
                }
                case 9: {
                    Class<?> detailFragment = Class.forName("com.miui.appmanager.fragment.ApplicationsDetailsFragment", false, context.classLoader);
                    Class<?> titlePreference = Class.forName("com.miui.appmanager.widget.AppDetailTitlePreference", false, context.classLoader);
                    Method onBindViewHolder = null;
                    Method[] titleMethods = titlePreference.getDeclaredMethods();
                    for (Method m : titleMethods) {
                        // The last declared onBindViewHolder with one parameter is used, whatever
                        // the parameter type.
                        if (m.getName().equals("onBindViewHolder") && m.getParameterCount() == 1) onBindViewHolder = m;
                    }
                    if (onBindViewHolder != null) {
                        Field[] titleFields = titlePreference.getDeclaredFields();
                        // Every TextView field is collected, and the list may be empty. The hook
                        // still goes on onBindViewHolder.
                        List<Field> versionFields = new ArrayList<>();
                        for (Field f : titleFields) {
                            if (f.getType() == TextView.class) {
                                f.setAccessible(true);
                                versionFields.add(f);
                            }
                        }
                        HookRegistry registry = context.registry;
                        ListHook versionHook = new ListHook(3);
                        versionHook.target = versionFields;
                        versionHook.owner = context;
                        VarHandle.storeStoreFence();
                        registry.hook(onBindViewHolder, versionHook);
                        // The menu and options hooks go in only when this feature flag is set. The
                        // version hook above does not depend on it.
                        if (FeatureFlags.isEnabled(FeatureFlags.settings, "app_info_actions")) {
                            Field[] menuFields = detailFragment.getDeclaredFields();
                            List<Field> items = new ArrayList<>();
                            for (Field f : menuFields) {
                                // Only instance fields of type MenuItem are collected, in
                                // getDeclaredFields order.
                                if (f.getType() == MenuItem.class && !Modifier.isStatic(f.getModifiers())) {
                                    f.setAccessible(true);
                                    items.add(f);
                                }
                            }
                            Field[] menuItems = items.toArray(new Field[0]);
                            Method getActivity = detailFragment.getMethod("getActivity", new Class[0]);
                            Method createMenu = detailFragment.getMethod("onCreateOptionsMenu", new Class[]{Menu.class, MenuInflater.class});
                            MenuHook menuHook = new MenuHook(0);
                            menuHook.context = context;
                            menuHook.getActivity = getActivity;
                            menuHook.menuItemFields = menuItems;
                            VarHandle.storeStoreFence();
                            registry.hook(createMenu, menuHook);
                            Method selection = null;
                            for (Method m : detailFragment.getDeclaredMethods()) {
                                Class<?>[] params = m.getParameterTypes();
                                // The first void method taking one MenuItem is kept unless a later
                                // one is named optionsItemSelected. Since getDeclaredMethods has
                                // no defined order, the name is the only dependable pick.
                                if (params.length == 1 && params[0] == MenuItem.class && m.getReturnType() == void.class && (selection == null || m.getName().equals("optionsItemSelected"))) {
                                    selection = m;
                                }
                            }
                            if (selection != null) {
                                OptionsHook optionsHook = new OptionsHook(1);
                                optionsHook.context = context;
                                optionsHook.getActivity = getActivity;
                                VarHandle.storeStoreFence();
                                registry.hook(selection, optionsHook);
                            } else {
                                Assertions.fail("ApplicationsDetailsFragment.optionsItemSelected");
                            }
                        }
                    } else {
                        Assertions.fail("AppDetailTitlePreference.onBindViewHolder");
                    }
                    return;
                }
                case 10: {
                    HookScope scope = new HookScope(context.registry, context.classLoader);
                    Class<?> appInfo = Class.forName("com.miui.appmanager.fragment.AMAppInformationFragment", false, context.classLoader);
                    Class<?> category = Class.forName("androidx.preference.PreferenceCategory", false, context.classLoader);
                    Method addRows = null;
                    for (Method m : appInfo.getDeclaredMethods()) {
                        Class<?>[] params = m.getParameterTypes();
                        // The last void method with three String parameters is taken as the rows
                        // method.
                        if (m.getReturnType() == void.class && params.length == 3 && params[0] == String.class && params[1] == String.class && params[2] == String.class) addRows = m;
                    }
                    Field packageInfo = null;
                    Field privacy = null;
                    Field[] fields = appInfo.getDeclaredFields();
                    for (Field f : fields) {
                        if (f.getType() == PackageInfo.class) {
                            f.setAccessible(true);
                            packageInfo = f;
                        }
                        // isAssignableFrom also accepts subclasses of PreferenceCategory. If
                        // several fields qualify, the last one wins.
                        if (category.isAssignableFrom(f.getType())) {
                            f.setAccessible(true);
                            privacy = f;
                        }
                    }
                    // All three lookups must succeed before anything is hooked in this case.
                    if (addRows == null || packageInfo == null || privacy == null) {
                        Assertions.fail("App information rows");
                        return;
                    }
                    Class<?> textPreference = Class.forName("miuix.preference.TextPreference", false, context.classLoader);
                    Class<?> preference = Class.forName("androidx.preference.Preference", false, context.classLoader);
                    Class<?> group = Class.forName("androidx.preference.PreferenceGroup", false, context.classLoader);
                    Method onClick = null;
                    // getMethods includes public methods inherited from superclasses. If no
                    // one-argument setOnPreferenceClickListener exists, both the method and its
                    // listener type are null.
                    for (Method m : preference.getMethods()) {
                        if (m.getName().equals("setOnPreferenceClickListener") && m.getParameterCount() == 1) onClick = m;
                    }
                    // The listener type is read from the setter's only parameter rather than named
                    // directly.
                    Class<?> clickListener = onClick == null ? null : onClick.getParameterTypes()[0];
                    Constructor<?> textCtor = textPreference.getConstructor(new Class[]{Context.class});
                    Method setKey = preference.getMethod("setKey", String.class);
                    Method setTitle = preference.getMethod("setTitle", CharSequence.class);
                    Method setText = textPreference.getMethod("setText", String.class);
                    Method addPreference = group.getMethod("addPreference", new Class[]{preference});
                    // findPreference is resolved on PreferenceGroup here, not on the fragment as
                    // in the charge protect cases.
                    Method findPreference = group.getMethod("findPreference", CharSequence.class);
                    Method getContext = appInfo.getMethod("getContext", new Class[0]);
                    HookRegistry registry = scope.registry;
                    AppInfoRowsHook rowsHook = new AppInfoRowsHook();
                    rowsHook.scope = scope;
                    rowsHook.categoryField = privacy;
                    rowsHook.packageInfoField = packageInfo;
                    rowsHook.getContext = getContext;
                    rowsHook.findPreference = findPreference;
                    rowsHook.textConstructor = textCtor;
                    rowsHook.setKey = setKey;
                    rowsHook.setTitle = setTitle;
                    rowsHook.setText = setText;
                    rowsHook.clickListenerClass = clickListener;
                    rowsHook.addPreference = addPreference;
                    rowsHook.setOnPreferenceClickListener = onClick;
                    VarHandle.storeStoreFence();
                    registry.hook(addRows, rowsHook);
                    return;
                }
                case 11: {
                    HookRegistry registry = context.registry;
                    // Settings.System is a framework class, so these hooks see every call made in
                    // the hooked process, not only calls from one app class. Both getInt overloads
                    // get separate dispatchers.
                    Method getInt = Settings.System.class.getMethod("getInt", new Class[]{ContentResolver.class, String.class, int.class});
                    Method getIntWithoutDefault = Settings.System.class.getMethod("getInt", new Class[]{ContentResolver.class, String.class});
                    Method getString = Settings.System.class.getMethod("getString", new Class[]{ContentResolver.class, String.class});
                    registry.hook(getInt, new HookDispatcher(24));
                    registry.hook(getIntWithoutDefault, new HookDispatcher(25));
                    registry.hook(getString, new HookDispatcher(26));
                    return;
                }
                case 12: {
                    HookRegistry registry = context.registry;
                    Class<?> telephony = Class.forName("com.miui.networkassistant.utils.TelephonyUtil", false, context.classLoader);
                    Method setMobileData = telephony.getDeclaredMethod("setMobileDataState", new Class[]{Context.class, boolean.class});
                    registry.hook(setMobileData, new HookDispatcher(21));
                    // Settings.Secure.putInt is hooked process-wide, alongside the app's own
                    // mobile data setter.
                    Method putInt = Settings.Secure.class.getMethod("putInt", new Class[]{ContentResolver.class, String.class, int.class});
                    registry.hook(putInt, new HookDispatcher(22));
                    return;
                }
                case 13: {
                    HookScope scope = new HookScope(context.registry, context.classLoader);
                    Class<?> tetherStats = Class.forName("com.miui.networkassistant.service.tm.TetherStatsManager", false, context.classLoader);
                    Method onTetherStatsOverLimit = tetherStats.getDeclaredMethod("onTetherStatsOverLimit", new Class[0]);
                    Field appContext = null;
                    Field[] fields = tetherStats.getDeclaredFields();
                    // If there is no Context field, appContext stays null and is still handed to
                    // the hook. If there are several, the last one wins.
                    for (Field f : fields) {
                        if (f.getType() == Context.class) {
                            f.setAccessible(true);
                            appContext = f;
                        }
                    }
                    HookRegistry registry = scope.registry;
                    ListHook tetherStatsHook = new ListHook(2);
                    tetherStatsHook.owner = scope;
                    tetherStatsHook.target = appContext;
                    VarHandle.storeStoreFence();
                    registry.hook(onTetherStatsOverLimit, tetherStatsHook);
                    return;
                }
                case 14: {
                    HookRegistry registry = context.registry;
                    // loadClass does not initialize the classes it returns, matching the
                    // initialize false lookups elsewhere.
                    Class<?> appInfo = context.classLoader.loadClass("com.miui.networkassistant.model.AppInfo");
                    Field uidField = appInfo.getField("uid");
                    Field packageNameField = appInfo.getField("packageName");
                    Field systemAppField = appInfo.getField("isSystemApp");
                    // This is the copy constructor that takes an AppInfo, passed to the init hook
                    // together with the three public fields read above.
                    Constructor<?> appInfoCtor = appInfo.getConstructor(new Class[]{appInfo});
                    Class<?> preSetGroup = context.classLoader.loadClass("com.miui.networkassistant.traffic.statistic.PreSetGroup");
                    Method isPreFirewallWhiteListPackage = preSetGroup.getMethod("isPreFirewallWhiteListPackage", new Class[]{String.class});
                    Method isPrePolicyPackage = preSetGroup.getMethod("isPrePolicyPackage", new Class[]{String.class});
                    Class<?> showAppDetailFragment = context.classLoader.loadClass("com.miui.networkassistant.ui.fragment.ShowAppDetailFragment");
                    Field appInfoField = showAppDetailFragment.getDeclaredField("mAppInfo");
                    appInfoField.setAccessible(true);
                    Field isManagedProfileField = showAppDetailFragment.getDeclaredField("mIsManagedProfileApp");
                    isManagedProfileField.setAccessible(true);
                    Method initFirewallData = showAppDetailFragment.getDeclaredMethod("initFirewallData", new Class[0]);
                    // Both firewall hooks go in only when initFirewallData returns void. Otherwise
                    // nothing in this case is hooked.
                    if (initFirewallData.getReturnType() == void.class) {
                        Class<?> wlanFirewallFragment = context.classLoader.loadClass("com.miui.networkassistant.ui.fragment.WlanFirewallFragment");
                        Method getAppList = wlanFirewallFragment.getDeclaredMethod("getAppList", new Class[0]);
                        Class<?> firewallFragment = context.classLoader.loadClass("com.miui.networkassistant.ui.fragment.FirewallListFragment");
                        Field appMonitorWrapperField = firewallFragment.getDeclaredField("mAppMonitorWrapper");
                        appMonitorWrapperField.setAccessible(true);
                        Class<?> appMonitorWrapper = context.classLoader.loadClass("com.miui.networkassistant.service.wrapper.AppMonitorWrapper");
                        Method getSystemAppList = appMonitorWrapper.getMethod("getSystemAppList", new Class[0]);
                        // The init hook and the list hook share the same field and method handles
                        // for uid, package name and the two preset checks.
                        FirewallInitHook initData = new FirewallInitHook(1);
                        initData.appInfoField = appInfoField;
                        initData.managedProfileField = isManagedProfileField;
                        initData.isPreFirewallWhiteListPackage = isPreFirewallWhiteListPackage;
                        initData.isPrePolicyPackage = isPrePolicyPackage;
                        initData.appInfoConstructor = appInfoCtor;
                        initData.uidField = uidField;
                        initData.packageNameField = packageNameField;
                        initData.systemAppField = systemAppField;
                        VarHandle.storeStoreFence();
                        registry.hook(initFirewallData, initData);
                        FirewallListHook addItem = new FirewallListHook(2);
                        addItem.appMonitorWrapperField = appMonitorWrapperField;
                        addItem.getSystemAppList = getSystemAppList;
                        addItem.packageNameField = packageNameField;
                        addItem.uidField = uidField;
                        addItem.isPreFirewallWhiteListPackage = isPreFirewallWhiteListPackage;
                        addItem.isPrePolicyPackage = isPrePolicyPackage;
                        VarHandle.storeStoreFence();
                        registry.hook(getAppList, addItem);
                    } else {
                        Assertions.fail("Unexpected firewall init result");
                    }
                    return;
                }
                default: {
                    String[] simLockActivities = {"com.miui.simlock.activity.SuccessDialogActivity", "com.miui.simlock.activity.SuccessDialogNormalActivity"};
                    for (String activity : simLockActivities) {
                        Method onCreate;
                        Class<?> clazz;
                        try {
                            // A sim lock activity class that is missing, or one that has no
                            // onCreate(Bundle) of its own, is skipped quietly. The other activity
                            // is still hooked.
                            clazz = Class.forName(activity, false, context.classLoader);
                        }
                        catch (ClassNotFoundException e) { continue; }
                        try {
                            onCreate = clazz.getDeclaredMethod("onCreate", new Class[]{Bundle.class});
                        }
                        catch (NoSuchMethodException e) { continue; }
                        context.registry.hook(onCreate, new HookDispatcher(29));
                    }
                    return;
                }
            }
        } catch (Throwable t) {
            // Checked exceptions from reflection leave run() unwrapped, with their own type.
            // rethrow never returns, and the throw keyword only tells the compiler that this path
            // ends.
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it on run().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown as is, checked or
        // not.
        throw (T) thrown;
    }
}
