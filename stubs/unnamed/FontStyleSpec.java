// Stand-in for Compose's FontStyle (0 normal, 1 italic).
package unnamed;

public final class FontStyleSpec {
    public int value;
}
