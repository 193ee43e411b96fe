package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Kotlin's SetsKt.setOf(vararg) and minus(Iterable): sets that keep insertion order. */
public final class SetUtil {
    public static Set setOf(String[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }

    /** The elements of set not in other. */
    public static Set minus(Set set, Iterable other) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object o : other) result.remove(o);
        return result;
    }
}
