package com.miui.networkassistant.model;

/** Stand-in for the target app's app entry of its traffic and firewall lists. */
public class AppInfo {
    public int uid;
    public String packageName;
    public boolean isSystemApp;

    public AppInfo(String packageName, int uid, boolean isSystemApp) {
        this.packageName = packageName;
        this.uid = uid;
        this.isSystemApp = isSystemApp;
    }

    public AppInfo(AppInfo other) {
        this(other.packageName, other.uid, other.isSystemApp);
    }
}
