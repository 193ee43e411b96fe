// Stand-in for a modifier node's owner.
package unnamed;

public final class NodeOwner {
}
