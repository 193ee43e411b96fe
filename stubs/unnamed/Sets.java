package unnamed;

import java.util.Set;

/** Stand-in for Kotlin's SetsKt.setOf(vararg). */
public final class Sets {
    public static Set setOf(String[] items) {
        return SetUtil.setOf(items);
    }
}
