// Stand-in for Compose's LazyLayoutItemProvider: the items' count and keys.
package unnamed;

public interface ItemProviderSpec {
    int itemCount();

    Object keyAt(int index);
}
