/*
 * Derives the four intrinsic size queries from the single measure method: each wraps scope with
 * its layout direction, wraps measurable with a min or max and width or height tag, then measures
 * under constraints built from the given size and reads one side of the result.
 */
package unnamed;

public interface IntrinsicMeasurable extends ModifierElement {
    default int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Height, 1), ConstraintsUtil.create(width, 0, 13)).height();
    }

    default int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Width, 1), ConstraintsUtil.create(0, height, 7)).width();
    }

    /**
     * The only method implementers must supply; it also receives the intrinsic wrappers built by
     * the default methods.
     */
    MeasureResultSpec measure(MeasureScopeSpec scope, Measurable measurable, long constraints);

    default int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Width, 1), ConstraintsUtil.create(0, height, 7)).width();
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Height, 1), ConstraintsUtil.create(width, 0, 13)).height();
    }
}
