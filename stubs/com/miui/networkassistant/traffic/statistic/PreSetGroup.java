package com.miui.networkassistant.traffic.statistic;

import java.util.Set;

/** Stand-in for the target app's preset package groups, whose network rules the ROM fixes. */
public class PreSetGroup {
    private static final Set<String> FIREWALL_WHITE_LIST = Set.of("com.xiaomi.finddevice", "com.miui.securitycenter");
    private static final Set<String> POLICY = Set.of("com.android.providers.downloads", "com.xiaomi.market");

    public static boolean isPreFirewallWhiteListPackage(String pkg) {
        return FIREWALL_WHITE_LIST.contains(pkg);
    }

    public static boolean isPrePolicyPackage(String pkg) {
        return POLICY.contains(pkg);
    }
}
