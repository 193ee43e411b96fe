package unnamed;

/** Stand-in for Compose runtime functions: rememberUpdatedState and updateChangedFlags. */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** The host composes whole each time, so the state is built anew holding the latest value. */
    public static StateHolder rememberUpdated(Producer value, ComposerScope composer) {
        return new StateHolder(value);
    }

    public static int updateChangedFlags(int flags) {
        // Returns flags as given, while Compose's version remaps their changed bits.
        return flags;
    }
}
