// Stand-in for a modifier node keyed by a NodeKey.
package unnamed;

public final class KeyedNode extends ModifierNodeElement {
    public NodeKey key;
}
