package com.miui.dock.edit;

/** Stand-in for the target app's dock editor row (class a): one app with its add button. */
public class a {
    public final String a;
    private boolean b = true;

    public a(String app) {
        a = app;
    }

    /** Enables the add button; the editor turns it off once the dock is full. */
    public void a(boolean enabled) {
        b = enabled;
    }

    public boolean b() {
        return b;
    }
}
