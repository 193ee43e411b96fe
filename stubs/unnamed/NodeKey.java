// Stand-in for a node's key (compared by identity).
package unnamed;

public final class NodeKey {
}
