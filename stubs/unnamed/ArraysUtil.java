// Stand-in for Kotlin's ArraysKt.copyInto and its default-arguments form.
package unnamed;

public final class ArraysUtil {
    /** Copies src[startIndex, endIndex) into dst from dstOffset; returns dst. */
    public static Object[] copyInto(Object[] src, Object[] dst, int dstOffset, int startIndex, int endIndex) {
        System.arraycopy(src, startIndex, dst, dstOffset, endIndex - startIndex);
        return dst;
    }

    /**
     * copyInto$default: this form takes no startIndex, so it starts at 0 (mask bit 2); mask bit 1
     * sets dstOffset to 0. Mask 6 thus copies src[0, endIndex) to the start of dst.
     */
    public static Object[] copyIntoDefault(Object[] src, Object[] dst, int dstOffset, int endIndex, int mask) {
        return copyInto(src, dst, (mask & 2) != 0 ? 0 : dstOffset, 0, endIndex);
    }
}
