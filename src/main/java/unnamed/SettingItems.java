/*
 * Holds the title and summary of one feature row. They are built either as a single keyed pair or
 * as one language's map, taken from a table that holds all languages.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A feature row's texts: its title and a one-sentence summary. */
public final class SettingItems {
    public final String title;
    public final String summary;

    public SettingItems(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }

    /** The entry key -> texts that MapUtil.mapOf takes. */
    public static PairFactory.Pair item(String title, String summary, String key) {
        return new PairFactory.Pair(key, new SettingItems(title, summary));
    }

    /** One language's items from rows of a key, then title and summary in TR, EN, RU, ES and ZH. */
    static Map overlay(LocaleCode locale, String[][] rows) {
        Map map = new LinkedHashMap();
        // Column pairs after the key must follow LocaleCode's declaration order. A locale with
        // ordinal 3 reads title r[7] and summary r[8].
        int i = 1 + 2 * locale.ordinal();
        // A repeated key keeps its first position in the map but takes the texts of its last row.
        for (String[] r : rows) map.put(r[0], new SettingItems(r[i], r[i + 1]));
        return map;
    }
}
