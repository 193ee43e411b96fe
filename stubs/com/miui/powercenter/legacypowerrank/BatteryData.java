package com.miui.powercenter.legacypowerrank;

import miui.securitycenter.powercenter.BatterySipper;

/** Stand-in for the target app's BatteryData: one row of the battery list, summed from its sippers. */
public class BatteryData {
    public int drainType;
    public long usageTime;
    public double value;

    public void add(BatterySipper sipper) {
        drainType = sipper.drainType;
        usageTime += sipper.usageTimeMs;
        value += sipper.getValue();
    }
}
