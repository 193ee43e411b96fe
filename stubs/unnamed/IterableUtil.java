package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for Kotlin's CollectionsKt.toSet, toList and joinToString$default. */
public final class IterableUtil {
    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object o : items) set.add(o);
        return set;
    }

    public static List toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object o : items) list.add(o);
        return list;
    }

    /**
     * Mask bits 0, 1 and 2 give the defaults separator ", ", prefix "" and postfix ""; with no
     * limit (bit 3), truncated (bit 4) is never shown.
     */
    public static String joinToString(List items, String separator, CharSequence prefix, CharSequence postfix,
                                      CharSequence truncated, int mask) {
        StringBuilder sb = new StringBuilder((mask & 2) != 0 ? "" : prefix);
        String sep = (mask & 1) != 0 ? ", " : separator;
        for (int i = 0; i < items.size(); i++) sb.append(i > 0 ? sep : "").append(items.get(i));
        return sb.append((mask & 4) != 0 ? "" : postfix).toString();
    }
}
