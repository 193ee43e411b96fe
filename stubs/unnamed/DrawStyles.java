// Stand-in for Compose's DrawStyle constants.
package unnamed;

public final class DrawStyles {
    public static final StyleSupport FILL = new StyleSupport();
}
