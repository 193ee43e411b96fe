package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Kotlin's MapsKt.mapOf and plus: maps that keep insertion order. */
public final class MapUtil {
    public static LinkedHashMap mapOf(PairFactory.Pair... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (PairFactory.Pair p : pairs) map.put(p.first, p.second);
        return map;
    }

    /** The entries of a, then those of b (b wins on equal keys). */
    public static LinkedHashMap plus(Map a, Map b) {
        LinkedHashMap map = new LinkedHashMap(a);
        map.putAll(b);
        return map;
    }
}
