/*
 * Static helpers build an exception message with StringBuilder and throw it, keeping call sites
 * short. An instance, picked by kind, serves several single-method interfaces: transfer maps a
 * double through sRGB or TransferCurves functions, build returns a DexKit method matcher,
 * transform is the identity, and the task methods report never cancelled and ignore cancel.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

import org.luckypray.dexkit.query.matchers.MethodMatcher;

public final class MiscHelpers implements DoubleTransfer, FloatTransform, MatcherProvider, CancellableTask, StatusCheck, OperationHandle {
    public final int kind;

    public MiscHelpers(int kind) {
        this.kind = kind;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIndexOutOfBoundsWithDetails(String prefix, int first, Object separator, int second, Object suffix) {
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString());
    }

    public static void throwIllegalStateWithValue(String prefix, Object value) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgumentWithValues(String prefix, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * The last argument is appended as a char, so 65 adds 'A'.
     */
    public static void throwIllegalArgumentWithChar(String prefix, Object first, Object second, Object third, int character) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char) character).toString());
    }

    public static void throwRuntimeWithCause(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    public static void throwUnreachable() {
        throw new UnreachableCodeException();
    }

    public static void throwNoSuchMethod(String message) throws NoSuchMethodException {
        throw new NoSuchMethodException(message);
    }

    public static void throwIllegalStateWithMessage(String prefix, Object value) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Throws the same exception type as throwUnreachable.
     */
    public static void throwAssertionFailure() {
        throw new UnreachableCodeException();
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public double transfer(double value) {
        switch (this.kind) {
            case 5:
                // Encodes a linear value with the sRGB curve: 1.055 * x^(1/2.4) - 0.055 at or
                // above 0.0031308, x * 12.92 below. The magnitude is transformed and copySign
                // restores the sign, so -0.5 maps to minus the result for 0.5.
                double linear = value < 0.0d ? -value : value;
                return Math.copySign(linear >= 0.0031308049535603718d ? (Math.pow(linear, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : linear / 0.07739938080495357d, value);
            case 6:
                // Inverse of kind 5, the sRGB decode: ((x + 0.055) / 1.055)^2.4 at or above
                // 0.04045, x / 12.92 below; e.g. 0.04 gives about 0.0031 and 1.0 gives 1.0.
                double encoded = value < 0.0d ? -value : value;
                return Math.copySign(encoded >= 0.04045d ? Math.pow(0.9478672985781991d * encoded + 0.05213270142180095d, 2.4d) : encoded * 0.07739938080495357d, value);
            case 7: {
                // Kinds 7 to 10 apply or invert the two curves held in TransferCurves.
                return TransferCurves.applyPrimary(TransferCurves.primaryCurve, value);
            }
            case 8: {
                return TransferCurves.invertPrimary(TransferCurves.primaryCurve, value);
            }
            case 9: {
                return TransferCurves.applySecondary(TransferCurves.secondaryCurve, value);
            }
            case 10: {
                return TransferCurves.invertSecondary(TransferCurves.secondaryCurve, value);
            }
            default:
                // Any other kind returns value unchanged.
                return value;
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public float transform(float value) {
        return value;
    }

    @Override
    public MethodMatcher build() {
        // Each matcher selects methods by the string constants they use; kind 23 also needs a void
        // return and two parameters, kind 28 the number 32, and every unlisted kind gets the
        // default string matcher.
        switch (this.kind) {
            case 14:
                return MethodMatcher.create().usingStrings(List.of("AntiDefraudAppManager", "https://flash.sec.miui.com/detect/app"));
            case 22:
                return MethodMatcher.create().usingStrings("fillSmartContactByB2c: old smart contact is not null");
            case 23:
                return MethodMatcher.create().usingStrings("fillYellowPageContact: ", "ContactFetcher").returnType("void").paramCount(2);
            case 28:
                return MethodMatcher.create().usingStrings(List.of("TheatreModeUtils")).usingNumbers(List.of(32));
            default:
                return MethodMatcher.create().usingStrings(List.of("pref_gb_unsupport_macro_apps"));
        }
    }
}
