package unnamed;

/**
 * Stand-in for AndroidX's SavedStateRegistryController (kind 21, whose registry is the handle)
 * and SavedStateRegistry (kind 20); both work on impl.
 */
public final class StateRegistryHandle {
    public final int kind;
    public StateRegistry impl;
    public StateRegistryHandle registry;

    public StateRegistryHandle(int kind) {
        this.kind = kind;
    }

    /** A key takes one provider: registering it again fails. */
    public void registerProvider(String key, StateRegistry.Provider provider) {
        // Providers are never removed here, while AndroidX's registry also offers
        // unregisterSavedStateProvider.
        synchronized (impl.lock) {
            if (impl.providers.containsKey(key)) {
                Checks.illegalArgument("SavedStateProvider with the given key is already registered");
            }
            impl.providers.put(key, provider);
        }
    }

    public StateRegistry.Provider getProvider(String key) {
        synchronized (impl.lock) {
            return impl.providers.get(key);
        }
    }
}
