package com.miui.networkassistant.service.wrapper;

import com.miui.networkassistant.model.AppInfo;

import java.util.List;

/** Stand-in for the target app's installed-app monitor: the apps, split into system and others. */
public class AppMonitorWrapper {
    private final List<AppInfo> mApps;

    public AppMonitorWrapper(List<AppInfo> apps) {
        mApps = apps;
    }

    public List<AppInfo> getSystemAppList() {
        return mApps.stream().filter(a -> a.isSystemApp).toList();
    }

    public List<AppInfo> getNonSystemAppList() {
        return mApps.stream().filter(a -> !a.isSystemApp).toList();
    }
}
