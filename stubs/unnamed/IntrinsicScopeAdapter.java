// Stand-in for Compose's IntrinsicsMeasureScope: a measure scope over an intrinsic scope, with its layout direction.
package unnamed;

public final class IntrinsicScopeAdapter implements MeasureScopeSpec {
    public final IntrinsicScope scope;
    private final LayoutDirectionKind direction;

    public IntrinsicScopeAdapter(IntrinsicScope scope, LayoutDirectionKind direction) {
        this.scope = scope;
        this.direction = direction;
    }

    @Override
    public LayoutDirectionKind getLayoutDirection() {
        return direction;
    }
}
