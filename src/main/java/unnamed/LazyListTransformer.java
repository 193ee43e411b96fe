/*
 * Works on the list controller in owner, which must be set before invoke. Kind 0 maps a key to the
 * index of the first item with that key; every other kind checks an integer index against the item
 * count, launches a scroll task for it in the controller's coroutine scope and returns
 * Boolean.TRUE.
 */
package unnamed;

public final class LazyListTransformer implements Transformer {
    public final int kind;
    public LazyListController owner;

    public LazyListTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        LazyListController controller = this.owner;
        switch (kind) {
            case 0: {
                // Linear search for the first item whose key equals argument. It returns -1 when none
                // matches, and a null key throws.
                ItemProviderSpec provider = (ItemProviderSpec) controller.itemProvider.invoke();
                int count = provider.itemCount();
                int index = 0;
                while (true) {
                    if (index < count) {
                        if (!provider.keyAt(index).equals(argument)) {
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
                int index = (Integer) argument;
                ItemProviderSpec provider = (ItemProviderSpec) controller.itemProvider.invoke();
                // An out-of-range index goes to Checks.illegalArgument; e.g. index 5 with 5 items
                // reports bounds [0, 5).
                if (index < 0 || index >= provider.itemCount()) {
                    Checks.illegalArgument("Can't scroll to index " + index + ", it is out of bounds [0, " + provider.itemCount() + ")");
                }
                ComposeHelpers.launch(controller.coroutineScope(), null, new ScrollToIndexTask(controller, index, null), 3);
                return Boolean.TRUE;
            }
        }
    }
}
