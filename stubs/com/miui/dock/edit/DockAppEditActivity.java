package com.miui.dock.edit;

import android.os.Bundle;

import java.util.ArrayList;

/** Stand-in for the target app's dock editor: apps move in and out of the dock, at most 16. */
public class DockAppEditActivity {
    private b mAdapter;
    private int mMaxCount;

    protected void onCreate(Bundle savedInstanceState) {
        mMaxCount = 16;
        mAdapter = new b(new ArrayList<>());
    }

    /** The row's app joins (add) or leaves the dock; only the 16 dock slots are redrawn. */
    void a(a row, int position, boolean add) {
        if (add && mAdapter.c().size() >= mMaxCount) {
            row.a(false);
            return;
        }
        if (add) mAdapter.c().add(row.a);
        else mAdapter.c().remove(row.a);
        if (position < 16) mAdapter.notifyDataSetChanged();
    }
}
