package com.miui.networkassistant.utils;

import android.content.Context;
import android.provider.Settings;

/** Stand-in for the target app's telephony helper: turns mobile data on or off. */
public class TelephonyUtil {
    public static void setMobileDataState(Context context, boolean enabled) {
        Settings.Secure.putInt(context.getContentResolver(), "mobile_data", enabled ? 1 : 0);
    }
}
