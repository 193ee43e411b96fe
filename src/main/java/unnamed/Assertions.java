package unnamed;

/** Failures of a hook task whose target does not look as expected in this ROM. */
public final class Assertions {
    private Assertions() {
    }

    public static void fail(String what) {
        throw new IllegalStateException(what);
    }
}
