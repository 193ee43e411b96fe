package com.miui.appmanager.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.preference.PreferenceCategory;

import miuix.preference.TextPreference;

/** Stand-in for the target app's App info "additional details" page of one app. */
public class AMAppInformationFragment {
    private final Context mContext;
    private final PackageInfo mPackageInfo;
    private final PreferenceCategory mAdditionalCategory;

    public AMAppInformationFragment(Context context, PackageInfo info, PreferenceCategory category) {
        mContext = context;
        mPackageInfo = info;
        mAdditionalCategory = category;
    }

    public Context getContext() {
        return mContext;
    }

    /** Fills the additional details with the version, installer and install time rows. */
    void addDetailRows(String installer, String installTime, String updateTime) {
        row("version", "Version", mPackageInfo.versionName);
        row("installer", "Installed by", installer);
        row("install_time", "Installed", installTime);
        row("update_time", "Updated", updateTime);
    }

    private void row(String key, CharSequence title, String text) {
        TextPreference row = new TextPreference(mContext);
        row.setKey(key);
        row.setTitle(title);
        row.setText(text);
        mAdditionalCategory.addPreference(row);
    }
}
