package com.miui.warningcenter;

import android.app.Activity;
import android.view.WindowManager;

/** Stand-in for the target app's warning center helper that shows an alert (car accident countdown) in its host activity. */
public class AlertWindowHelper {
    private final Activity mActivity;

    public AlertWindowHelper(Activity activity) {
        mActivity = activity;
    }

    /** Shows (true) or ends (false) the alert: the screen stays on while it shows. */
    public void delegate(boolean show) {
        if (show) mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
