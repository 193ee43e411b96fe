package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 3, on the dock adapter's constructor: the dock list keeps up to 50 apps where the stock
 * one drops all past 16. Kind 4, on the dock row's boolean setters: they do nothing, so no row is
 * switched off at 16 apps. Kind 5, on BatterySipper.getValue: a negative, infinite or NaN power
 * value reads 0, so one bad reading cannot upset the ranking or its total.
 */
public final class ConstantReturnHook implements XposedInterface.Hooker {
    public final int kind;

    public ConstantReturnHook(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        switch (kind) {
            case 3: {
                List<Object> list = (List<Object>) chain.getArgs()[0];
                List<Object> kept = new ArrayList<>(list.subList(0, Math.min(list.size(), DockCreateHook.MAX)));
                Object result = chain.proceed();
                // The adapter keeps the list it was given: it gets back what the stock cap dropped.
                list.clear();
                list.addAll(kept);
                return result;
            }
            case 4:
                return null;
            default: {
                Object value = chain.proceed();
                double power = ((Number) value).doubleValue();
                return power >= 0 && power < Double.POSITIVE_INFINITY ? value : 0.0;
            }
        }
    }
}
