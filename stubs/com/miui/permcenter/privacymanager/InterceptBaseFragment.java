package com.miui.permcenter.privacymanager;

/** Stand-in for the target app's permission warning page: Allow unlocks after a countdown. */
public class InterceptBaseFragment {
    /** Seconds before Allow can be tapped. */
    protected int getCountdownSeconds() {
        return 5;
    }

    public boolean isAllowEnabled(int secondsShown) {
        return secondsShown >= getCountdownSeconds();
    }
}
