/*
 * Creates KeyedNode instances holding this key and copies the key into an existing node on update;
 * equality and hash depend only on key.
 */
package unnamed;

final class NodeFactory extends ModifierNodeBase {
    public NodeKey key;

    @Override
    public ModifierNodeElement create() {
        KeyedNode node = new KeyedNode();
        node.key = this.key;
        return node;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NodeFactory other && ObjectUtil.areEqual(this.key, other.key);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode(false) is 1237, so the hash is 1237 + 31 * key.hashCode(); key must be
        // non-null here.
        return Boolean.hashCode(false) + (this.key.hashCode() * 31);
    }

    @Override
    public void update(ModifierNodeElement element) {
        ((KeyedNode) element).key = this.key;
    }

    public NodeFactory() {
    }
}
