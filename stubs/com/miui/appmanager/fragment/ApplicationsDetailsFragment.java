package com.miui.appmanager.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Stand-in for the target app's App info page of one app (the activity's "package_name" extra):
 * its menu offers Disable for system apps only and Share for other apps only.
 */
public class ApplicationsDetailsFragment {
    private final Activity mActivity;
    private MenuItem mDisableItem;
    private MenuItem mShareItem;

    public ApplicationsDetailsFragment(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) throws PackageManager.NameNotFoundException {
        boolean system = (mActivity.getPackageManager().getApplicationInfo(packageName(), 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        mDisableItem = menu.add(0, 1, 0, "Disable").setVisible(system);
        mShareItem = menu.add(0, 2, 1, "Share").setVisible(!system);
    }

    void optionsItemSelected(MenuItem item) {
        if (item == mDisableItem) {
            mActivity.getPackageManager().setApplicationEnabledSetting(packageName(), PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, 0);
        } else if (item == mShareItem) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, packageName());
            mActivity.startActivity(Intent.createChooser(send, null));
        }
    }

    private String packageName() {
        return mActivity.getIntent().getStringExtra("package_name");
    }
}
