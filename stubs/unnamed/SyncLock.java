package unnamed;

/** Stand-in for AndroidX's SynchronizedObject: a monitor for the registry's provider map. */
public final class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }
}
