// Stand-in for the suspend lambda that scrolls a lazy list to an item (continuation: Kotlin's, unused).
package unnamed;

public final class ScrollToIndexTask implements Combiner {
    final LazyListController controller;
    final int index;

    public ScrollToIndexTask(LazyListController controller, int index, Object continuation) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        controller.scrollToItem(index);
        return UnitValue.INSTANCE;
    }
}
