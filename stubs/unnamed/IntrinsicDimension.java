// Stand-in for Compose's IntrinsicWidthHeight.
package unnamed;

public enum IntrinsicDimension {
    Width, Height
}
