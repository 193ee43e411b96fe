/*
 * Creates a HolderState linked to this holder; update leaves the node as is, and equality is
 * identity with a constant hash of 234.
 */
package unnamed;

public final class NodeHolder extends ModifierNodeBase {
    public HolderState state;
    public NodeOwner owner;

    @Override
    public ModifierNodeElement create() {
        return new HolderState(this);
    }

    @Override
    public void update(ModifierNodeElement element) {
        HolderState holderState = (HolderState) element;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public int hashCode() {
        return 234;
    }
}
