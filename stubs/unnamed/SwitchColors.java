// Stand-in for Material's SwitchColors: thumb and track colours (ARGB) for each checked state.
package unnamed;

public final class SwitchColors {
    /**
     * Material's SwitchColors also holds border, icon and disabled colours.
     */
    public final int checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack;

    public SwitchColors(int checkedThumb, int checkedTrack, int uncheckedThumb, int uncheckedTrack) {
        this.checkedThumb = checkedThumb;
        this.checkedTrack = checkedTrack;
        this.uncheckedThumb = uncheckedThumb;
        this.uncheckedTrack = uncheckedTrack;
    }
}
