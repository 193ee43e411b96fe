// Stand-in for Compose's Offset(x, y): both floats packed in a long (x high, y low).
package unnamed;

public final class PointFactory {
    public static long of(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
