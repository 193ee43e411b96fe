package com.miui.networkassistant.ui.fragment;

import com.miui.networkassistant.service.wrapper.AppMonitorWrapper;

/** Stand-in for the target app's firewall list page. */
public class FirewallListFragment {
    protected AppMonitorWrapper mAppMonitorWrapper;

    public FirewallListFragment(AppMonitorWrapper wrapper) {
        mAppMonitorWrapper = wrapper;
    }
}
