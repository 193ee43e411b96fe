package com.miui.networkassistant.ui.fragment;

import com.miui.networkassistant.model.AppInfo;

/** Stand-in for the target app's per-app network page: firewall controls only for some apps. */
public class ShowAppDetailFragment {
    public AppInfo mAppInfo;
    public boolean mIsManagedProfileApp;
    public boolean mFirewallShown;

    void initFirewallData() {
        mFirewallShown = !mAppInfo.isSystemApp && !mIsManagedProfileApp;
    }
}
