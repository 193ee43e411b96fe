// Stand-in for a theme's typography: its text styles in order.
package unnamed;

public final class TypographySet {
    public final TextStyleSpec[] styles;

    public TypographySet(TextStyleSpec... styles) {
        this.styles = styles;
    }
}
