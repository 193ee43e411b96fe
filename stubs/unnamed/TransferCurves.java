// Stand-in for Compose ColorSpaces' transfer parameters of BT.2020 (an ICC parametric curve) and of
// BT.2100 PQ (SMPTE ST 2084). Each apply maps encoded to linear values, each invert back; negative
// values are mirrored.
package unnamed;

public final class TransferCurves {
    /** ICC parametric curve {g, a, b, c, d, e, f}: linear = (a x + b)^g + e for x >= d, else c x + f. */
    public static final double[] primaryCurve = {1 / 0.45, 1 / 1.09929682680944, 0.09929682680944 / 1.09929682680944, 1 / 4.5, 0.0812428582986315, 0, 0};
    /** ST 2084 {m1, m2, c1, c2, c3}; linear 1 is 10000 cd/m2. */
    public static final double[] secondaryCurve = {2610 / 16384.0, 2523 / 4096.0 * 128, 3424 / 4096.0, 2413 / 4096.0 * 32, 2392 / 4096.0 * 32};

    public static double applyPrimary(double[] p, double x) {
        double v = Math.abs(x);
        return Math.copySign(v >= p[4] ? Math.pow(p[1] * v + p[2], p[0]) + p[5] : p[3] * v + p[6], x);
    }

    public static double invertPrimary(double[] p, double y) {
        double v = Math.abs(y);
        return Math.copySign(v >= p[3] * p[4] + p[6] ? (Math.pow(v - p[5], 1 / p[0]) - p[2]) / p[1] : (v - p[6]) / p[3], y);
    }

    public static double applySecondary(double[] p, double x) {
        double e = Math.pow(Math.abs(x), 1 / p[1]);
        return Math.copySign(Math.pow(Math.max(e - p[2], 0) / (p[3] - p[4] * e), 1 / p[0]), x);
    }

    public static double invertSecondary(double[] p, double y) {
        double l = Math.pow(Math.abs(y), p[0]);
        return Math.copySign(Math.pow((p[2] + p[3] * l) / (1 + p[4] * l), p[1]), y);
    }
}
