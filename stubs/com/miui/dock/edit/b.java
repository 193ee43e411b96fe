package com.miui.dock.edit;

import java.util.List;

/** Stand-in for the target app's dock list adapter (class b): the dock holds 16 apps. */
public class b {
    private final List<String> a;
    private int b;

    /** Keeps the dock list, dropping apps past the 16th. */
    public b(List<String> list) {
        if (list.size() > 16) list.subList(16, list.size()).clear();
        a = list;
    }

    public List<String> c() { return a; }

    public int getItemCount() { return Math.min(a.size(), 16); }

    /** Redraws every row. */
    public void notifyDataSetChanged() { b++; }

    /** How many times the rows were redrawn. */
    public int d() { return b; }
}
