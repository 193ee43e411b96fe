package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Kotlin's CollectionsKt.listOf(vararg): a fixed-size list over the array. */
public final class Lists {
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
