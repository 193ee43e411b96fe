// Stand-in for Compose's IntrinsicMeasureScope.
package unnamed;

public interface IntrinsicScope {
    LayoutDirectionKind getLayoutDirection();
}
