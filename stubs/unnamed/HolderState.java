// Stand-in for the modifier node a NodeHolder creates: it keeps its element.
package unnamed;

public final class HolderState extends ModifierNodeElement {
    public final NodeHolder element;

    public HolderState(NodeHolder element) {
        this.element = element;
    }
}
