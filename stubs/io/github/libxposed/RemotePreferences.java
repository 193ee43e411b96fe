package io.github.libxposed;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for LSPosed's remote preferences: one in-process store per group, which the app writes
 * through the service stand-in and the module reads through the XposedModule stand-in.
 */
public final class RemotePreferences implements SharedPreferences {
    private static final Map<String, RemotePreferences> groups = new ConcurrentHashMap<>();

    private final Map<String, Object> values = new ConcurrentHashMap<>();
    private final CopyOnWriteArrayList<OnSharedPreferenceChangeListener> listeners = new CopyOnWriteArrayList<>();

    public static RemotePreferences of(String group) {
        return groups.computeIfAbsent(group, g -> new RemotePreferences());
    }

    @Override public Map<String, ?> getAll() { return new HashMap<>(values); }
    @Override public String getString(String key, String defValue) { return (String) values.getOrDefault(key, defValue); }
    @SuppressWarnings("unchecked")
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return (Set<String>) values.getOrDefault(key, defValues); }
    @Override public int getInt(String key, int defValue) { return (Integer) values.getOrDefault(key, defValue); }
    @Override public long getLong(String key, long defValue) { return (Long) values.getOrDefault(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return (Float) values.getOrDefault(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return (Boolean) values.getOrDefault(key, defValue); }
    @Override public boolean contains(String key) { return values.containsKey(key); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { listeners.add(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { listeners.remove(l); }

    @Override
    public Editor edit() {
        return new Editor() {
            private final Map<String, Object> puts = new HashMap<>();
            private final Set<String> removes = new HashSet<>();
            private boolean clear;

            @Override public Editor putString(String key, String value) { puts.put(key, value); return this; }
            @Override public Editor putStringSet(String key, Set<String> value) { puts.put(key, value == null ? null : new HashSet<>(value)); return this; }
            @Override public Editor putInt(String key, int value) { puts.put(key, value); return this; }
            @Override public Editor putLong(String key, long value) { puts.put(key, value); return this; }
            @Override public Editor putFloat(String key, float value) { puts.put(key, value); return this; }
            @Override public Editor putBoolean(String key, boolean value) { puts.put(key, value); return this; }
            @Override public Editor remove(String key) { removes.add(key); return this; }
            @Override public Editor clear() { clear = true; return this; }
            @Override public void apply() { commit(); }

            @Override
            public boolean commit() {
                if (clear) values.clear();
                values.keySet().removeAll(removes);
                puts.forEach((k, v) -> {
                    if (v == null) values.remove(k); else values.put(k, v);
                });
                // Only keys given to a put are reported, on the committing thread; Android's
                // SharedPreferences also reports keys removed by remove and calls listeners on the
                // main thread.
                for (String key : puts.keySet()) {
                    for (OnSharedPreferenceChangeListener l : listeners) l.onSharedPreferenceChanged(RemotePreferences.this, key);
                }
                return true;
            }
        };
    }
}
