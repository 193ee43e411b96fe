// Stand-in for Compose's DefaultIntrinsicMeasurable: measuring reports the wrapped measurable's
// min or max intrinsic size in one dimension, from the bound the constraints give the other.
package unnamed;

public final class IntrinsicMeasurableWrapper implements Measurable {
    final Measurable measurable;
    final IntrinsicMinMax minMax;
    final IntrinsicDimension dimension;

    /** mask: Kotlin's default-arguments mask (nothing is defaulted here). */
    public IntrinsicMeasurableWrapper(Measurable measurable, IntrinsicMinMax minMax, IntrinsicDimension dimension, int mask) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.dimension = dimension;
    }

    @Override
    public MeasureResultSpec measure(long constraints) {
        int w = ConstraintsUtil.maxWidth(constraints), h = ConstraintsUtil.maxHeight(constraints);
        boolean max = minMax == IntrinsicMinMax.Max;
        if (dimension == IntrinsicDimension.Width) return new MeasureResultSpec(max ? maxIntrinsicWidth(h) : minIntrinsicWidth(h), h);
        return new MeasureResultSpec(w, max ? maxIntrinsicHeight(w) : minIntrinsicHeight(w));
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
