package com.miui.simlock.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in for the phone app's dialog-styled "SIM security verification completed" activity. */
public class SuccessDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(android.R.style.Theme_DeviceDefault_Dialog_Alert);
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("SIM security verification completed");
        setContentView(text);
    }
}
