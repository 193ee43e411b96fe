// Stand-in for Compose's LineHeightStyle (no members are read).
package unnamed;

public final class LineHeightStyleSpec {
}
