// Stand-in for Compose's Dp.box: a dp value as an object.
package unnamed;

public final class DimensionFactory {
    public static Object of(float dp) {
        // Gives a boxed Float, not a Dp object as Compose's box does.
        return dp;
    }
}
