package com.miui.powercenter.nightcharge;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

/** Stand-in for the target app's charge protection page, a preference fragment. */
public class ChargeProtectFragment {
    private Context context;
    private PreferenceScreen screen;

    public void onAttach(Context context) { this.context = context; }
    public void onDetach() { context = null; }
    public Context getContext() { return context; }
    public boolean isAdded() { return context != null; }
    public PreferenceScreen getPreferenceScreen() { return screen; }

    public <T extends Preference> T findPreference(CharSequence key) {
        return screen == null ? null : screen.findPreference(key);
    }

    /** Builds the page: its own night charge row. */
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        screen = new PreferenceScreen(context);
        Preference night = new Preference(context);
        night.setKey("night_charge_protect");
        night.setTitle("Night charge protection");
        screen.addPreference(night);
    }

    /** The page's own rows need no refresh. */
    public void onResume() {
    }
}
