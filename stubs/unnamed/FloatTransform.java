// Stand-in for Compose's Easing.
package unnamed;

public interface FloatTransform {
    float transform(float fraction);
}
