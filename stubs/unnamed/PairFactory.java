package unnamed;

/** Stand-in for Kotlin's TuplesKt.to (a Pair) and Compose's TextUnit packing (sp, pack). */
public final class PairFactory {
    /** Stand-in for kotlin.Pair. */
    public static final class Pair {
        public final Object first;
        public final Object second;

        public Pair(Object first, Object second) {
            this.first = first;
            this.second = second;
        }
    }

    /**
     * Takes only strings, where Kotlin's to pairs values of any type.
     */
    public static Pair pair(String first, String second) {
        return new Pair(first, second);
    }

    /** A TextUnit of value sp. */
    public static long sp(int value) {
        return pack(0x1_0000_0000L, value);
    }

    /** A TextUnit: type (0 unspecified, 1 << 32 sp, 2 << 32 em) in the high bits, the float's bits in the low ones. */
    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
