// Stand-in for Compose's IntrinsicMinMax.
package unnamed;

public enum IntrinsicMinMax {
    Min, Max
}
