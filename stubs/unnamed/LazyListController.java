// Stand-in for Compose's LazyListState: the item provider and the first visible item.
package unnamed;

public final class LazyListController {
    /** Gives the current ItemProviderSpec. */
    public Producer itemProvider;
    public int firstVisibleItemIndex;

    /** The scope scrolls run in: the list itself. */
    public Object coroutineScope() {
        return this;
    }

    public void scrollToItem(int index) {
        firstVisibleItemIndex = index;
    }
}
