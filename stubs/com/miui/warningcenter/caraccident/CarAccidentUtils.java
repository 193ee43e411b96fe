package com.miui.warningcenter.caraccident;

import android.content.Context;

/** Stand-in for the target app's car accident detection checks: offered only on mainland China devices. */
public class CarAccidentUtils {
    private static boolean chinaDevice(Context context) {
        return "CN".equals(context.getResources().getConfiguration().getLocales().get(0).getCountry());
    }

    public static boolean isSupportCarAccidentDetect(Context context) {
        return chinaDevice(context);
    }

    public static boolean isSupportEmergencyContact(Context context) {
        return chinaDevice(context);
    }
}
