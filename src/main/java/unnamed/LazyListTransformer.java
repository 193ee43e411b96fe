package unnamed;

public final class LazyListTransformer implements Transformer {
    public final int kind;
    public LazyListController owner;

    public LazyListTransformer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.kind;
        LazyListController controller = this.owner;
        switch (i2) {
            case 0: {
                // Linear search for the first item whose key equals obj. It returns -1 when none
                // matches, and a null key throws.
                ItemProviderSpec provider = (ItemProviderSpec) controller.itemProvider.invoke();
                int count = provider.itemCount();
                int index = 0;
                while (true) {
                    if (index < count) {
                        if (!provider.keyAt(index).equals(obj)) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    return index;
                }
            }
            default: {
                int intValue = (Integer) obj;
                ItemProviderSpec provider = (ItemProviderSpec) controller.itemProvider.invoke();
                // Indexes outside [0, itemCount) are rejected before scrolling. The scroll runs
                // asynchronously and TRUE is returned at once.
                if (intValue < 0 || intValue >= provider.itemCount()) {
                    Checks.illegalArgument("Can't scroll to index " + intValue + ", it is out of bounds [0, " + provider.itemCount() + ")");
                }
                ComposeHelpers.launch(controller.coroutineScope(), null, new ScrollToIndexTask(controller, intValue, null), 3);
                return Boolean.TRUE;
            }
        }
    }
}
