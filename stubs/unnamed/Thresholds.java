// Stand-in for Compose's Offset vector converter: a boxed packed offset to its vector {x, y}.
package unnamed;

public final class Thresholds {
    /**
     * Only converts forward; Compose's converter also maps vectors back.
     */
    public static final Transformer offset = o -> new float[]{Float.intBitsToFloat((int) ((long) o >> 32)), Float.intBitsToFloat((int) (long) o)};
}
