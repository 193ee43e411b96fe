package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for Compose's MutableState. A host that reads the value while composing is recorded,
 * and setting a new value makes each such host compose again.
 */
public final class StateHolder {
    private Object value;
    private final Set<ComposeHostView> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public StateHolder(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        ComposeHostView host = ComposeHostView.composing;
        if (host != null) readers.add(host);
        return value;
    }

    /**
     * Composes each reader at once, even for an equal value, while Compose's default policy skips
     * equal writes and schedules recomposition for later.
     */
    public void setValue(Object value) {
        ArrayList<ComposeHostView> hosts;
        synchronized (this) {
            this.value = value;
            hosts = new ArrayList<>(readers);
        }
        for (ComposeHostView host : hosts) host.compose();
    }
}
