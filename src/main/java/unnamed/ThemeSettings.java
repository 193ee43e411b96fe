/*
 * An immutable bundle of the four look choices carried in the window state; the constructor
 * accepts any theme int without checking it.
 */
package unnamed;

/** The look: HyperOS look, theme (0 follow system, 1 light, 2 dark), wallpaper colours, blurred top bar. */
public final class ThemeSettings {
    public final boolean hyper;
    public final int theme;
    public final boolean monet;
    public final boolean blur;

    public ThemeSettings(boolean hyper, int theme, boolean monet, boolean blur) {
        this.hyper = hyper;
        this.theme = theme;
        this.monet = monet;
        this.blur = blur;
    }
}
