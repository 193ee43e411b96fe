// Stand-in for Compose's FontFamily.Default.
package unnamed;

public final class FontFamilySpec {
    public static final FontFamilySpec DEFAULT = new FontFamilySpec();
}
