package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

import org.luckypray.dexkit.query.matchers.MethodMatcher;

/**
 * One object serves several single-method interfaces. Only transfer and build look at kind, and
 * the other methods ignore it.
 */
public final class MiscHelpers implements DoubleTransfer, FloatTransform, MatcherProvider, CancellableTask, StatusCheck, OperationHandle {
    public final int kind;

    public MiscHelpers(int i) {
        this.kind = i;
    }

    /**
     * Each throw helper always throws and never returns normally. Where a message is built, the
     * arguments are joined with no separators.
     */
    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    /**
     * Example: ("index ", 3, " of ", 5, "") gives "index 3 of 5".
     */
    public static void throwIndexOutOfBoundsWithDetails(String str, int i, Object obj, int i2, Object obj2) {
        throw new IndexOutOfBoundsException(new StringBuilder(str).append(i).append(obj).append(i2).append(obj2).toString());
    }

    public static void throwIllegalStateWithValue(String str, Object obj) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwIllegalArgumentWithValues(String str, Object obj, Object obj2) {
        String sb = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentWithChar(String str, Object obj, Object obj2, Object obj3, int i) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append((char) i).toString());
    }

    public static void throwRuntimeWithCause(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void throwUnreachable() {
        throw new UnreachableCodeException();
    }

    public static void throwNoSuchMethod(String str) throws NoSuchMethodException {
        throw new NoSuchMethodException(str);
    }

    public static void throwIllegalStateWithMessage(String str, Object obj) {
        String sb = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(sb);
    }

    public static void throwAssertionFailure() {
        throw new UnreachableCodeException();
    }

    public static void throwIllegalArgumentMessage(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public double transfer(double d) {
        switch (this.kind) {
            case 5:
                double abs = d < 0.0d ? -d : d;
                // Linear to encoded with the sRGB curve. Example: 0.214 gives about 0.5. copySign
                // mirrors negative inputs, so values outside 0..1 stay defined.
                return Math.copySign(abs >= 0.0031308049535603718d ? (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : abs / 0.07739938080495357d, d);
            case 6:
                double abs2 = d < 0.0d ? -d : d;
                // Encoded to linear, the inverse of kind 5. Example: 0.5 gives about 0.214. The
                // threshold 0.04045 equals 0.0031308 * 12.92, so the two pieces meet.
                return Math.copySign(abs2 >= 0.04045d ? Math.pow(0.9478672985781991d * abs2 + 0.05213270142180095d, 2.4d) : abs2 * 0.07739938080495357d, d);
            case 7: {
                float[] table = TransferCurves.table;
                return TransferCurves.applyPrimary(TransferCurves.primaryCurve, d);
            }
            case 8: {
                float[] table = TransferCurves.table;
                return TransferCurves.invertPrimary(TransferCurves.primaryCurve, d);
            }
            case 9: {
                float[] table = TransferCurves.table;
                return TransferCurves.applySecondary(TransferCurves.secondaryCurve, d);
            }
            case 10: {
                float[] table = TransferCurves.table;
                return TransferCurves.invertSecondary(TransferCurves.secondaryCurve, d);
            }
            default:
                return d;
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public float transform(float f) {
        return f;
    }

    /**
     * Builds a DexKit matcher that finds a method by the constants it references rather than by
     * its name. Unlisted kinds use the default string.
     */
    @Override
    public MethodMatcher build() {
        switch (this.kind) {
            case 14:
                return MethodMatcher.create().usingStrings(List.of("AntiDefraudAppManager", "https://flash.sec.miui.com/detect/app"));
            case 22:
                return MethodMatcher.create().usingStrings("fillSmartContactByB2c: old smart contact is not null");
            case 23:
                // Also requires a void return type and two parameters to narrow the matches.
                return MethodMatcher.create().usingStrings("fillYellowPageContact: ", "ContactFetcher").returnType("void").paramCount(2);
            case 28:
                // Also requires the method to use the number 32.
                return MethodMatcher.create().usingStrings(List.of("TheatreModeUtils")).usingNumbers(List.of(Integer.valueOf(32)));
            default:
                return MethodMatcher.create().usingStrings(List.of("pref_gb_unsupport_macro_apps"));
        }
    }
}
