package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;

/** On BatteryData.add(BatterySipper) (kind 1): the screen row of the battery list shows the screen's real on-time. */
public final class BatteryRankCallback implements XposedInterface.Hooker {
    /** The screen's drain type: its place in Android's BatterySipper.DrainType. */
    static final int SCREEN = 6;
    public final int kind;
    public Field drainTypeField;
    public Field usageTimeField;

    public BatteryRankCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object data = chain.getThisObject();
        long before = usageTimeField.getLong(data);
        Object result = chain.proceed();
        // The screen is one part for the whole device: each user's stats report the same on-time,
        // and the stock sum counts it once per report. The real on-time is the longest report.
        if (((Number) drainTypeField.get(data)).intValue() == SCREEN) {
            usageTimeField.setLong(data, Math.max(before, usageTimeField.getLong(data) - before));
        }
        return result;
    }
}
