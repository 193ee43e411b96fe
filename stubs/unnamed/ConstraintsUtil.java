// Stand-in for Compose's Constraints. Every caller here leaves the minimums at 0, so only the
// maximums are packed: maxWidth in the high 32 bits, maxHeight in the low ones (MAX_VALUE: unbounded).
package unnamed;

public final class ConstraintsUtil {
    public static final int INFINITY = Integer.MAX_VALUE;

    /** Constraints$default: mask bit 1 leaves maxWidth unbounded, bit 3 maxHeight (bits 0 and 2 keep the minimums at 0). */
    public static long create(int maxWidth, int maxHeight, int mask) {
        return (long) ((mask & 2) != 0 ? INFINITY : maxWidth) << 32 | ((mask & 8) != 0 ? INFINITY : maxHeight);
    }

    public static int maxWidth(long constraints) {
        return (int) (constraints >>> 32);
    }

    public static int maxHeight(long constraints) {
        return (int) constraints;
    }
}
