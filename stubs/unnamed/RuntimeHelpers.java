package unnamed;

/** Stand-in for Compose's composableLambda factory and Kotlin's checkRadix. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static ComposableLambda composableLambda(int key, Combiner block, ComposerScope composer) {
        // Ignores composer and makes a new lambda on every call, where Compose remembers one per
        // group and updates its block.
        return new ComposableContent(key, true, block);
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
