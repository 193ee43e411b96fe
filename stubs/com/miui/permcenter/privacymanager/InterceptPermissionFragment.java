package com.miui.permcenter.privacymanager;

/** Stand-in for the target app's warning page of a sensitive permission, with a longer countdown. */
public class InterceptPermissionFragment extends InterceptBaseFragment {
    @Override
    protected int getCountdownSeconds() {
        return 10;
    }
}
