package com.miui.networkassistant.ui.fragment;

import com.miui.networkassistant.model.AppInfo;
import com.miui.networkassistant.service.wrapper.AppMonitorWrapper;

import java.util.List;

/** Stand-in for the target app's Wi-Fi firewall list: only apps that are not system apps. */
public class WlanFirewallFragment extends FirewallListFragment {
    public WlanFirewallFragment(AppMonitorWrapper wrapper) {
        super(wrapper);
    }

    List<AppInfo> getAppList() {
        return mAppMonitorWrapper.getNonSystemAppList();
    }
}
