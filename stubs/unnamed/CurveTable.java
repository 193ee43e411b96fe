// Stand-in for the chroma-by-tone table of Material's key-colour search, in CIE LCh(ab) (D50, as in
// ICC profiles): tone is L*, chroma and hue (degrees) come from a* and b*; colours must fit sRGB.
package unnamed;

import java.util.Map;

public final class CurveTable {
    public double start, target;
    public Map<Integer, Double> cache;

    /** The highest chroma inside sRGB at hue start and tone step, computed once per step. */
    public double valueAt(int step) {
        return cache.computeIfAbsent(step, t -> maxChroma(start, t));
    }

    static double maxChroma(double hue, double tone) {
        double lo = 0, hi = 200;
        while (hi - lo > 1e-4) {
            double mid = (lo + hi) / 2;
            if (argb(hue, mid, tone) != 0) lo = mid;
            else hi = mid;
        }
        return lo;
    }

    /** The opaque sRGB colour at (hue, chroma, tone), or 0 when it lies outside sRGB. */
    static int argb(double hue, double chroma, double tone) {
        double h = Math.toRadians(hue), fy = (tone + 16) / 116;
        double x = 0.96422 * lab(fy + chroma * Math.cos(h) / 500), y = lab(fy), z = 0.82521 * lab(fy - chroma * Math.sin(h) / 200);
        // XYZ (D50) to linear sRGB (Bradford-adapted), then the sRGB curve
        double[] rgb = {3.1338561 * x - 1.6168667 * y - 0.4906146 * z, -0.9787684 * x + 1.9161415 * y + 0.0334540 * z, 0.0719453 * x - 0.2289914 * y + 1.4052427 * z};
        DoubleTransfer encode = new MiscHelpers(5);
        int argb = 0xff;
        for (double c : rgb) {
            if (c < -1e-9 || c > 1 + 1e-9) return 0;
            argb = argb << 8 | (int) Math.round(encode.transfer(Math.min(Math.max(c, 0), 1)) * 255);
        }
        return argb;
    }

    /** CIELAB's f inverse. */
    private static double lab(double f) {
        return f * f * f > 216 / 24389.0 ? f * f * f : (116 * f - 16) * 27 / 24389;
    }
}
