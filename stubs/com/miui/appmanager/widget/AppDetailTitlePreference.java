package com.miui.appmanager.widget;

import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the target app's title row at the top of App info: icon, app name and version. */
public class AppDetailTitlePreference {
    private final CharSequence mLabel;
    private final String mVersion;
    private TextView mTitleView;
    private TextView mVersionView;

    public AppDetailTitlePreference(CharSequence label, String version) {
        mLabel = label;
        mVersion = version;
    }

    /** Binds the row (icon, then name and version texts) to this app. */
    public void onBindViewHolder(ViewGroup row) {
        mTitleView = (TextView) row.getChildAt(1);
        mVersionView = (TextView) row.getChildAt(2);
        mTitleView.setText(mLabel);
        mVersionView.setText(mVersion);
    }
}
