package com.miui.networkassistant.service.tm;

import android.content.Context;

/** Stand-in for the target app's hotspot usage watcher: at the daily limit it turns the hotspot off. */
public class TetherStatsManager {
    private final Context mContext;
    public boolean mHotspotOn = true;

    public TetherStatsManager(Context context) {
        mContext = context;
    }

    void onTetherStatsOverLimit() {
        mHotspotOn = false;
    }
}
