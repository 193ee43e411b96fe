package io.github.valvirel.xsecurity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import io.github.libxposed.service.XposedService;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActionRef;
import unnamed.ActivityCallback;
import unnamed.ActivityLifecycle;
import unnamed.ActivityObserver;
import unnamed.Actions;
import unnamed.BaseActivity;
import unnamed.CallbackList;
import unnamed.ChangeRef;
import unnamed.Checks;
import unnamed.CollectionUtil;
import unnamed.ColorPair;
import unnamed.ComposableContent;
import unnamed.ComposeDefaults;
import unnamed.ComposeHostView;
import unnamed.ContentFactory;
import unnamed.ContextHolder;
import unnamed.ContextListener;
import unnamed.DeadlineTask;
import unnamed.DelayedRunnable;
import unnamed.EmptyMaps;
import unnamed.EmptySets;
import unnamed.Failure;
import unnamed.FailureUtil;
import unnamed.FeatureFlags;
import unnamed.IterableUtil;
import unnamed.LazyInit;
import unnamed.LazyValue;
import unnamed.LifecycleHook;
import unnamed.LifecycleOwnerTags;
import unnamed.LifecycleState;
import unnamed.LocaleCode;
import unnamed.LocalizedStrings;
import unnamed.ModuleStrings;
import unnamed.ObjectUtil;
import unnamed.OwnerHolder;
import unnamed.ParamRef;
import unnamed.RequestCallback;
import unnamed.ResultRegistry;
import unnamed.ResultStateProvider;
import unnamed.ResultUtil;
import unnamed.RomOverrides;
import unnamed.SettingItems;
import unnamed.SavedStateOwnerTags;
import unnamed.ServiceWatcher;
import unnamed.SetUtil;
import unnamed.StateHandlesProvider;
import unnamed.StateHolder;
import unnamed.StateRegistry;
import unnamed.StateRegistryHandle;
import unnamed.SyncLock;
import unnamed.SystemBarStyler;
import unnamed.ThemeColors;
import unnamed.ThemeSettings;
import unnamed.UiState;
import unnamed.UnitValue;
import unnamed.ViewModelOwnerTags;

/** Activity principal. */
public final class MainActivity extends BaseActivity {

    /**
     * Every preference file this activity opens ("switches", "ui", "scope") uses this mode, so
     * changing it changes all three.
     */
    public static final int DEFAULT_MODE = Context.MODE_PRIVATE;

    public SharedPreferences preferences;
    public final StateHolder uiState;
    public final ExecutorService executor;
    public final ServiceWatcher serviceWatcher;

    /**
     * The order matters: the lifecycle registry must exist before observers are added, and the
     * saved-state registry is attached while the lifecycle is still INITIALIZED or CREATED.
     */
    public MainActivity() {
        // Monta o estado herdado da activity base: ciclo de vida, estado salvo e registro de resultados.
        ActivityLifecycle lifecycleRegistry = new ActivityLifecycle(this, true);
        lifecycle = lifecycleRegistry;
        ContextHolder contextHolder = new ContextHolder();
        CopyOnWriteArraySet listeners = contextHolder.listeners = new CopyOnWriteArraySet<>();
        // Each fence makes a helper's field writes visible before the helper reference is stored,
        // so another thread that reads the reference sees the fields already set.
        VarHandle.storeStoreFence();
        contextHelper = contextHolder;
        CallbackList callbackList = new CallbackList(21, false);
        callbackList.providers = new CopyOnWriteArrayList<>();
        VarHandle.storeStoreFence();
        this.menuHelper = callbackList;
        OwnerHolder ownerHolder = new OwnerHolder(20);
        ownerHolder.owner = this;
        VarHandle.storeStoreFence();
        StateRegistry stateRegistry = new StateRegistry();
        stateRegistry.owner = this;
        stateRegistry.ownerHolder = ownerHolder;
        stateRegistry.lock = new SyncLock(27);
        stateRegistry.providers = new LinkedHashMap<>();
        stateRegistry.savingAllowed = true;
        VarHandle.storeStoreFence();
        StateRegistryHandle controller = new StateRegistryHandle(21);
        controller.impl = stateRegistry;
        StateRegistryHandle registry = new StateRegistryHandle(20);
        registry.impl = stateRegistry;
        VarHandle.storeStoreFence();
        controller.registry = registry;
        VarHandle.storeStoreFence();
        stateController = controller;
        DeadlineTask deadlineTask = new DeadlineTask();
        deadlineTask.activity = this;
        // The deadline uses the uptime clock, which does not advance in deep sleep: built at
        // uptime 5000 ms, the deadline is 15000 ms.
        deadlineTask.deadline = SystemClock.uptimeMillis() + 10000L;
        VarHandle.storeStoreFence();
        drawnExecutor = deadlineTask;
        LazyInit reporterInit = new LazyInit(1);
        reporterInit.activity = this;
        VarHandle.storeStoreFence();
        drawnReporter = new LazyValue(reporterInit);
        ResultRegistry results = new ResultRegistry();
        results.codeToKey = new LinkedHashMap<>();
        results.keyToCode = new LinkedHashMap<>();
        results.launchedKeys = new ArrayList<>();
        results.keyToCallback = new LinkedHashMap<>();
        results.parsedPendingResults = new LinkedHashMap<>();
        results.pendingResults = new Bundle();
        resultRegistry = results;
        configurationListeners = new CopyOnWriteArrayList<>();
        trimMemoryListeners = new CopyOnWriteArrayList<>();
        newIntentListeners = new CopyOnWriteArrayList<>();
        multiWindowListeners = new CopyOnWriteArrayList<>();
        this.pipListeners = new CopyOnWriteArrayList<>();
        userLeaveHintListeners = new CopyOnWriteArrayList<>();
        LazyInit factoryInit = new LazyInit(2);
        factoryInit.activity = this;
        VarHandle.storeStoreFence();
        viewModelFactory = new LazyValue(factoryInit);
        LifecycleHook firstHook = new LifecycleHook(0);
        firstHook.activity = this;
        VarHandle.storeStoreFence();
        lifecycleRegistry.addObserver(firstHook);
        LifecycleHook secondHook = new LifecycleHook(1);
        secondHook.activity = this;
        VarHandle.storeStoreFence();
        lifecycleRegistry.addObserver(secondHook);
        ActivityObserver observer = new ActivityObserver(1);
        observer.target = this;
        VarHandle.storeStoreFence();
        lifecycleRegistry.addObserver(observer);
        // Attach must run before the state check below; the requirement fails if the lifecycle has
        // already moved past CREATED.
        stateRegistry.attach();
        LifecycleState state = lifecycleRegistry.state;
        if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
            Checks.fail("Failed requirement.");
            throw null;
        }
        // The handles provider is registered only when nothing is registered under this exact key,
        // so it is never registered twice for one registry.
        if (registry.getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            StateHandlesProvider handlesProvider = new StateHandlesProvider();
            handlesProvider.registry = registry;
            LazyInit viewModelInit = new LazyInit(5);
            viewModelInit.activity = this;
            VarHandle.storeStoreFence();
            handlesProvider.viewModel = new LazyValue(viewModelInit);
            VarHandle.storeStoreFence();
            registry.registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", handlesProvider);
            ActivityObserver handlesObserver = new ActivityObserver(3);
            handlesObserver.target = handlesProvider;
            VarHandle.storeStoreFence();
            lifecycleRegistry.addObserver(handlesObserver);
        }
        ResultStateProvider resultProvider = new ResultStateProvider(0);
        resultProvider.activity = this;
        VarHandle.storeStoreFence();
        // The result registry's saved state is stored and restored under this key.
        registry.registerProvider("android:support:activity-result", resultProvider);
        ContextListener contextListener = new ContextListener();
        contextListener.activity = this;
        VarHandle.storeStoreFence();
        // A context that is already available reaches the listener at once; later contexts reach
        // it through the listener set.
        BaseActivity context = contextHolder.context;
        if (context != null) {
            contextListener.onContextAvailable(context);
        }
        listeners.add(contextListener);
        LazyInit dispatcherInit = new LazyInit(4);
        dispatcherInit.activity = this;
        VarHandle.storeStoreFence();
        this.backDispatcher = new LazyValue(dispatcherInit);
        // These are only the starting values: locale TR, an empty flag map and default theme
        // settings, all replaced by the copy built in onCreate.
        uiState = RomOverrides.stateOf(
                new UiState(null,
                    EmptyMaps.EMPTY,
                    LocaleCode.TR,
                    new ThemeSettings(true,
                        0,
                        false,
                        false),
                    false,
                    false, false,
                        0,
                        false));
        // Single thread, so tasks run one at a time in submission order; it is shut down in
        // onDestroy.
        executor = Executors.newSingleThreadExecutor();
        ServiceWatcher watcher = new ServiceWatcher(0);
        watcher.activity = this;
        VarHandle.storeStoreFence();
        this.serviceWatcher = watcher;
    }

    /**
     * The package of this class plus ".Launcher", e.g. io.github.valvirel.xsecurity.Launcher;
     * whether this component is disabled decides iconHidden.
     */
    public final ComponentName getLauncherComponent() {
        return new ComponentName(this, MainActivity.class.getPackage().getName() + ".Launcher");
    }

    public final SharedPreferences getSwitchesPrefs() {
        return getSharedPreferences("switches", DEFAULT_MODE);
    }

    public final UiState getUiState() {
        return (UiState) uiState.getValue();
    }

    /**
     * Returns the string set for the locale held in the current UI state.
     */
    public final LocalizedStrings getStrings() {
        UiState state = getUiState();
        return ModuleStrings.forLocale(state.locale);
    }

    public final SharedPreferences getUiPrefs() {
        return getSharedPreferences("ui", DEFAULT_MODE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge: cores das barras do sistema conforme o modo claro/escuro.
        // The first pair has both colors 0, the second uses the theme's light and dark bar colors;
        // both go to setUp.
        ColorPair statusBarColors = new ColorPair();
        statusBarColors.light = 0;
        statusBarColors.dark = 0;
        VarHandle.storeStoreFence();
        ColorPair navigationBarColors = new ColorPair();
        navigationBarColors.light = ThemeColors.lightBar;
        navigationBarColors.dark = ThemeColors.darkBar;
        VarHandle.storeStoreFence();
        Window window = getWindow();
        View decorView = window.getDecorView();
        Resources resources = decorView.getResources();
        // uiMode masked with 0x30 (night mask) equals 0x20 (night yes) in dark mode, e.g. uiMode
        // 0x21 gives 0x20, so dark.
        boolean dark = (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        SystemBarStyler styler = ThemeColors.styler;
        // One styler is created on first use and kept in a static field, so every later activity
        // instance reuses it.
        if (styler == null) {
            styler = new SystemBarStyler();
            ThemeColors.styler = styler;
        }
        styler.setUp(statusBarColors, navigationBarColors, window, decorView, dark, dark);
        styler.adjustLayout(window);



        // A saved code not found in LocaleCode.ALL falls back to TR; with no saved code, the
        // system language is matched and falls back to EN, e.g. system "de" not in ALL gives EN.
        String savedLang = getUiPrefs().getString("language", null);
        LocaleCode lang;
        if (savedLang != null) {
            Iterator iterator = LocaleCode.ALL.iterator();
            Object found = null;
            while (iterator.hasNext()) {
                found = iterator.next();
                LocaleCode item = (LocaleCode) found;
                // found is reset to null on every mismatch, so a full scan without a match leaves
                // null and the first match wins.
                if (item.code.equals(savedLang)) {
                    break;
                } else {
                    found = null;
                }
            }
            lang = (LocaleCode) found;
            if (lang == null) lang = LocaleCode.TR;
        } else {
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            Iterator iterator = LocaleCode.ALL.iterator();
            Object found = null;
            while (iterator.hasNext()) {
                found = iterator.next();
                LocaleCode item = (LocaleCode) found;
                if (item.code.equals(language)) {
                    break;
                } else {
                    found = null;
                }
            }
            lang = (LocaleCode) found;
            if (lang == null) lang = LocaleCode.EN;
        }
        UiState currentState = getUiState();
        int capacity = CollectionUtil.mapCapacity(FeatureFlags.KEYS.length);
        // The map never starts with fewer than 16 buckets, whatever mapCapacity returns.
        Map prefs = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (String key : FeatureFlags.KEYS) {
            prefs.put(key, FeatureFlags.read(getSwitchesPrefs(), key));
        }

        Object homeResult;
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo("com.miui.home", 0);
            // True only when the package exists and FLAG_HAS_CODE is clear; any lookup failure,
            // such as the package not being installed, becomes false below.
            homeResult = (ai.flags & ApplicationInfo.FLAG_HAS_CODE) == 0;
        } catch (Throwable e) {
            homeResult = FailureUtil.failure(e);
        }
        boolean restricted = (Boolean) (homeResult instanceof Failure ? Boolean.FALSE : homeResult);
        // Missing keys default to hyper true, theme 0, monet false and blur false.
        ThemeSettings themeSettings = new ThemeSettings(
                        getUiPrefs().getBoolean("hyper", true),
                        getUiPrefs().getInt("theme", 0),
                        getUiPrefs().getBoolean("monet", false),
                        getUiPrefs().getBoolean("blur", false));
        // The icon counts as hidden only when the component is explicitly DISABLED; the DEFAULT
        // state counts as visible.
        boolean iconHidden = getPackageManager().getComponentEnabledSetting(getLauncherComponent()) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // A null set is counted as 0 apps.
        Set clipboardSet = getSwitchesPrefs().getStringSet("clipboard_whitelist_apps", EmptySets.EMPTY);
        UiState state = UiState.copy(
                currentState,
                null,
                prefs,
                lang,


                themeSettings,
                false,
                false,
                iconHidden,
                clipboardSet != null ? clipboardSet.size() : 0,

                restricted,
                    49);

        setUiState(state);

        // These references name methods by name and JVM descriptor; renaming a method or changing
        // its parameters means updating these strings.
        ChangeRef changeRef = new ChangeRef(2, this, MainActivity.class, "change", "change(Ljava/lang/String;Z)V", 0, 1);
        ActionRef restartAppsRef = new ActionRef(0, this, MainActivity.class, "restartApps", "restartApps()V", 0, 4);
        ParamRef changeLanguageRef = new ParamRef(1, this, MainActivity.class, "changeLanguage", "changeLanguage(Lio/github/valvirel/xsecurity/ui/AppLanguage;)V", 0, 18);
        ParamRef changeLookRef = new ParamRef(1, this, MainActivity.class, "changeLook", "changeLook(Lio/github/valvirel/xsecurity/ui/Look;)V", 0, 19);

        ActivityCallback systemBarCallback = new ActivityCallback(26);
        systemBarCallback.activity = this;
        VarHandle.storeStoreFence();
        ActionRef openLsposedRef = new ActionRef(0, this, MainActivity.class, "openLsposed", "openLsposed()V", 0, 5);
        ParamRef setIconHiddenRef = new ParamRef(1, this, MainActivity.class, "setIconHidden", "setIconHidden(Z)V", 0, 20);
        ActionRef pickClipboardAppsRef = new ActionRef(0, this, MainActivity.class, "pickClipboardApps", "pickClipboardApps()V", 0, 6);
        Actions actions = new Actions();
        actions.onChange = changeRef;
        actions.onRestartApps = restartAppsRef;
        actions.onChangeLanguage = changeLanguageRef;
        actions.onChangeLook = changeLookRef;
        actions.activityCallback = systemBarCallback;
        actions.onOpenLsposed = openLsposedRef;
        actions.onSetIconHidden = setIconHiddenRef;
        actions.onPickClipboardApps = pickClipboardAppsRef;
        VarHandle.storeStoreFence();

        ContentFactory factory = new ContentFactory(0);
        factory.activity = this;
        factory.actions = actions;
        VarHandle.storeStoreFence();
        ComposableContent content = new ComposableContent(1182933059, true, factory);

        ViewGroup root = decorView.findViewById(android.R.id.content);
        View oldView = root.getChildAt(0);
        // If the content root already holds a host view, it is reused with new content instead of
        // being replaced.
        ComposeHostView view = oldView instanceof ComposeHostView composeView ? composeView : null;
        if (view != null) {
            view.setParentCompositionContext(null);
            view.setContent(content);
        } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.compositionContext = RomOverrides.stateOf(null);
            VarHandle.storeStoreFence();
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            // The view-tree owner tags are set only where absent, so existing owners are not
            // overwritten, and before setContentView so the attached content can find them.
            if (LifecycleOwnerTags.find(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelOwnerTags.find(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateOwnerTags.find(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, ComposeDefaults.LayoutParams);
        }




        // watch replaces any previous watcher and, if the service has already answered, calls
        // serviceWatcher right away within onCreate.
        XSecurityApp.watch(serviceWatcher);
        DelayedRunnable task = new DelayedRunnable(1);
        task.activity = this;
        VarHandle.storeStoreFence();
        // Runs on the main thread 6000 ms after onCreate, through the decor view's handler.
        decorView.postDelayed(task, 6000);
    }

    @Override
    public final void onDestroy() {
        // unwatch clears the watcher only if it is still this activity's; shutdown still runs
        // queued tasks but rejects new ones.
        XSecurityApp.unwatch(serviceWatcher);
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * Brings the scope in line with the list below: it removes extra entries and requests missing
     * ones that are installed, at most once per app version for the same package set. Any failure
     * is logged, not thrown.
     */
    public final void requestScope(XposedService service) {
        Object result;
        try {
            Set existing = IterableUtil.toSet(service.getScope());
            Set desired = SetUtil.setOf(new String[]{"system", "com.miui.securitycenter", "com.miui.powerkeeper",
                    "com.android.updater", "com.xiaomi.joyose", "com.android.thememanager", "com.miui.guardprovider",
                    "com.android.settings", "com.android.systemui", "com.android.phone", "com.android.mms",
                    "com.miui.home"});
            // Remove do escopo o que não está na lista desejada.
            Set toRemove = SetUtil.minus(existing, desired);
            if (!toRemove.isEmpty()) {
                service.removeScope(IterableUtil.toList(toRemove));
            }
            ArrayList missing = new ArrayList<>();
            for (Object p : desired) {
                if (!existing.contains(p)) {
                    missing.add(p);
                }
            }
            // Ignora pacotes que não estão instalados ("system" é sempre mantido).
            ArrayList needed = new ArrayList<>();
            for (Object p : missing) {
                String name = (String) p;
                if (!ObjectUtil.areEqual(name, "system")) {
                    Object info;
                    try {
                        info = getPackageManager().getPackageInfo(name, 0);
                    } catch (Throwable e) {
                        info = FailureUtil.failure(e);
                    }
                    if (info instanceof Failure) {
                        continue;
                    }
                }
                needed.add(p);
            }
            if (needed.isEmpty()) return;
            // Pede uma vez por versão do app para o mesmo conjunto de pacotes.
            long version = getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
            SharedPreferences scopePrefs = getSharedPreferences("scope", DEFAULT_MODE);
            List sorted;
            // Sorting makes the key independent of order, e.g. [settings, mms] and [mms, settings]
            // both give "asked:com.android.mms|com.android.settings".
            if (needed.size() <= 1) {
                sorted = IterableUtil.toList(needed);
            } else {
                Comparable[] items = (Comparable[]) needed.toArray(new Comparable[0]);
                if (items.length > 1) {
                    Arrays.sort(items);
                }
                sorted = Arrays.asList(items);
            }
            String key = "asked:" + IterableUtil.joinToString(sorted, "|", null, null, null, 62);
            // A stored version equal to the current one means this exact set was already requested
            // for this build.
            if (scopePrefs.getLong(key, 0L) == version) return;
            service.requestScope(needed, new RequestCallback());
            // The version is recorded as soon as the request is sent, whatever the user answers,
            // so the same set is not requested again until the version code changes.
            scopePrefs.edit().putLong(key, version).apply();
            result = UnitValue.INSTANCE;
        } catch (Throwable t) {
            result = FailureUtil.failure(t);
        }
        // Early returns skip this check; only a thrown failure is logged.
        Throwable error = ResultUtil.exceptionOrNull(result);
        if (error != null) {
            Log.e("XSecurity", "Scope request failed", error);
        }
    }

    public final void setUiState(UiState state) {
        uiState.setValue(state);
    }

    /** Stores a feature switch here and, when connected, in the service's remote preferences. */
    public final void change(String key, boolean on) {
        getSwitchesPrefs().edit().putBoolean(key, on).apply();
        XposedService service = XSecurityApp.getService();
        if (service != null) service.getRemotePreferences("switches").edit().putBoolean(key, on).apply();
        Map switches = new LinkedHashMap(getUiState().switches);
        switches.put(key, on);
        setUiState(UiState.copy(getUiState(), null, switches, null, null, false, false, false, 0, false, ~2));
    }

    /** Force-stops the target apps as root on the executor and tells the result; without root it fails. */
    public final void restartApps() {
        executor.execute(() -> {
            boolean done;
            try {
                Process process = Runtime.getRuntime().exec(new String[]{"su", "-c", "for p in com.miui.securitycenter"
                        + " com.miui.powerkeeper com.android.updater com.xiaomi.joyose com.android.thememanager"
                        + " com.android.settings com.android.mms com.miui.home; do am force-stop $p || exit 1; killall $p; done 2>/dev/null; exit 0"});
                done = process.waitFor() == 0;
            } catch (Exception e) {
                done = false;
            }
            boolean restarted = done;
            runOnUiThread(() -> Toast.makeText(this, restarted ? getStrings().restarted : getStrings().restartFailed, Toast.LENGTH_LONG).show());
        });
    }

    public final void changeLanguage(LocaleCode locale) {
        getUiPrefs().edit().putString("language", locale.code).apply();
        setUiState(UiState.copy(getUiState(), null, null, locale, null, false, false, false, 0, false, ~4));
    }

    public final void changeLook(ThemeSettings look) {
        getUiPrefs().edit().putBoolean("hyper", look.hyper).putInt("theme", look.theme)
                .putBoolean("monet", look.monet).putBoolean("blur", look.blur).apply();
        setUiState(UiState.copy(getUiState(), null, null, null, look, false, false, false, 0, false, ~8));
    }

    /** Starts the LSPosed manager; without one installed, says that LSPosed is not there. */
    public final void openLsposed() {
        Intent intent = getPackageManager().getLaunchIntentForPackage("org.lsposed.manager");
        if (intent == null) {
            Toast.makeText(this, getStrings().notConnected, Toast.LENGTH_LONG).show();
        } else {
            startActivity(intent);
        }
    }

    public final void setIconHidden(boolean hidden) {
        getPackageManager().setComponentEnabledSetting(getLauncherComponent(), hidden
                ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED : PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP);
        setUiState(UiState.copy(getUiState(), null, null, null, null, false, false, hidden, 0, false, ~64));
    }

    /** Lists the installed apps by label, the stored whitelist ticked; OK stores the ticked set. */
    public final void pickClipboardApps() {
        PackageManager pm = getPackageManager();
        List<ApplicationInfo> apps = new ArrayList<>(pm.getInstalledApplications(0));
        apps.sort((a, b) -> pm.getApplicationLabel(a).toString().compareToIgnoreCase(pm.getApplicationLabel(b).toString()));
        Set<String> chosen = new HashSet<>(getSwitchesPrefs().getStringSet("clipboard_whitelist_apps", EmptySets.EMPTY));
        String[] labels = new String[apps.size()];
        boolean[] ticked = new boolean[apps.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = pm.getApplicationLabel(apps.get(i)).toString();
            ticked[i] = chosen.contains(apps.get(i).packageName);
        }
        new AlertDialog.Builder(this)
                .setTitle(((SettingItems) getStrings().items.get("clipboard_whitelist")).title)
                .setMultiChoiceItems(labels, ticked, (dialog, which, on) -> {
                    if (on) chosen.add(apps.get(which).packageName);
                    else chosen.remove(apps.get(which).packageName);
                })
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    getSwitchesPrefs().edit().putStringSet("clipboard_whitelist_apps", chosen).apply();
                    XposedService service = XSecurityApp.getService();
                    if (service != null) service.getRemotePreferences("switches").edit().putStringSet("clipboard_whitelist_apps", chosen).apply();
                    setUiState(UiState.copy(getUiState(), null, null, null, null, false, false, false, chosen.size(), false, ~128));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
