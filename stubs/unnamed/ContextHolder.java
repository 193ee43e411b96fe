package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in for AndroidX's ContextAwareHelper: the available context and its listeners. */
public final class ContextHolder {
    public BaseActivity context;
    public CopyOnWriteArraySet<ContextListener> listeners;

    public void dispatch(BaseActivity context) {
        this.context = context;
        for (ContextListener l : listeners) l.onContextAvailable(context);
    }
}
