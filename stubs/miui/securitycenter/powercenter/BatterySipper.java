package miui.securitycenter.powercenter;

/** Stand-in for the target app's BatterySipper: one part's (an app, the screen, calls, ...) battery use. */
public class BatterySipper {
    /** Drain types, in the order of Android's BatterySipper.DrainType. */
    public static final int PHONE = 2, SCREEN = 6, APP = 7;

    public int drainType;
    public long usageTimeMs;
    /** Power drawn, in mAh, as the stats report it (a counter reset can leave it negative). */
    public double totalPowerMah;

    public BatterySipper(int drainType, long usageTimeMs, double totalPowerMah) {
        this.drainType = drainType;
        this.usageTimeMs = usageTimeMs;
        this.totalPowerMah = totalPowerMah;
    }

    public double getValue() {
        return totalPowerMah;
    }
}
