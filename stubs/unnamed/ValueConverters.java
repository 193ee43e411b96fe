// Stand-in for Compose's Offset.box: the packed offset as an object.
package unnamed;

public final class ValueConverters {
    public static Object wrap(long packed) {
        // Gives a boxed Long, not an Offset object as Compose's boxing does.
        return packed;
    }
}
