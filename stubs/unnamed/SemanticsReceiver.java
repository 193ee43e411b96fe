// Stand-in for Compose's SemanticsPropertyReceiver: the semantics properties set, by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SemanticsReceiver {
    public final Map<String, Object> values = new HashMap<>();

    public void set(String key, Object value) {
        values.put(key, value);
    }
}
