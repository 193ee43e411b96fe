// Stand-in for Compose's FontSynthesis (bit flags; 65535 all).
package unnamed;

public final class FontSynthesisSpec {
    public int value;
}
