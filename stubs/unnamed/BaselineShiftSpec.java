// Stand-in for Compose's BaselineShift: the shift as a multiple of the font's ascent.
package unnamed;

public final class BaselineShiftSpec {
    public float multiplier;
}
