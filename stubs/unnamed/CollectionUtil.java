package unnamed;

/** Stand-in for Kotlin's MapsKt.mapCapacity: a HashMap capacity that holds n entries without rehashing. */
public final class CollectionUtil {
    public static int mapCapacity(int n) {
        if (n < 0) return n;
        if (n < 3) return n + 1;
        if (n < (1 << 30)) return (int) (n / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }
}
