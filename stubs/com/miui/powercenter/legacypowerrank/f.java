package com.miui.powercenter.legacypowerrank;

import java.util.Arrays;
import java.util.HashSet;

/** Stand-in for the target app's ranking switches (class f): what the battery list leaves out. */
public class f {
    /** True where the ROM hides the per-app ranking; read at start, so not a compile-time constant. */
    public static final boolean a = Boolean.parseBoolean(System.getProperty("miui.powerrank.hidden", "true"));
    /** Drain types left out of the list (2, calls, among them). */
    public static final HashSet<Integer> b = new HashSet<>(Arrays.asList(0, 2));
    /** Drain types left out of the total. */
    public static final HashSet<Integer> c = new HashSet<>(Arrays.asList(2));

    public static boolean a() {
        return !a;
    }

    public static boolean a(int drainType) {
        return !b.contains(drainType);
    }
}
