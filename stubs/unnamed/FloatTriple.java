// Stand-in for a three-float value.
package unnamed;

public final class FloatTriple {
    public final float first, second, third;

    public FloatTriple(float first, float second, float third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
