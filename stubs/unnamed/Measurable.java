// Stand-in for Compose's Measurable (with its intrinsic sizes).
package unnamed;

public interface Measurable {
    MeasureResultSpec measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
