package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for AndroidX's ActivityResultRegistry: its request codes, keys and pending results, saved and restored. */
public final class ResultRegistry {
    public Map<Integer, String> codeToKey;
    public Map<String, Integer> keyToCode;
    public List<String> launchedKeys;
    public Map<String, Object> keyToCallback;
    public Map<String, Object> parsedPendingResults;
    public Bundle pendingResults;

    public void save(Bundle out) {
        out.putIntegerArrayList("codes", new ArrayList<>(keyToCode.values()));
        out.putStringArrayList("keys", new ArrayList<>(keyToCode.keySet()));
        out.putStringArrayList("launched", new ArrayList<>(launchedKeys));
        out.putBundle("pending", new Bundle(pendingResults));
    }

    public void restore(Bundle state) {
        // A null state or a missing list or bundle throws here, while AndroidX's registry returns
        // without restoring when the codes or keys are absent.
        List<Integer> codes = state.getIntegerArrayList("codes");
        List<String> keys = state.getStringArrayList("keys");
        for (int i = 0; i < keys.size(); i++) {
            codeToKey.put(codes.get(i), keys.get(i));
            keyToCode.put(keys.get(i), codes.get(i));
        }
        launchedKeys.addAll(state.getStringArrayList("launched"));
        pendingResults.putAll(state.getBundle("pending"));
    }
}
