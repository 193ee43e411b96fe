// Stand-in for Material colour utilities' key colour: the requested hue and chroma and the colour found.
package unnamed;

public final class CurveResult {
    public final double hue, chroma;
    public final Segment segment;

    public CurveResult(double hue, double chroma, Segment segment) {
        this.hue = hue;
        this.chroma = chroma;
        this.segment = segment;
    }
}
