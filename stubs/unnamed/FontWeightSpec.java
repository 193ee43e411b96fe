// Stand-in for Compose's FontWeight (1..1000).
package unnamed;

public final class FontWeightSpec {
    public static final FontWeightSpec normal = new FontWeightSpec(400), emphasized = new FontWeightSpec(500);

    public final int weight;

    public FontWeightSpec(int weight) {
        // No range check; Compose's FontWeight throws outside 1..1000.
        this.weight = weight;
    }
}
