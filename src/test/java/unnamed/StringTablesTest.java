/*
 * Checks the module's string tables for every entry of LocaleCode.ALL: that each table fills every
 * group and item of FeatureCatalog, that no two languages share the same text, and that the
 * formatted labels and the clipboard count read right in each language.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class StringTablesTest {

    /** Each language's table names every group and gives every item a title and summary, in its own words. */
    @Test
    public void everyLanguageCoversTheCatalog() {
        // Each language adds its home tab, clipboard title and first core patch summary joined
        // together; 5 distinct strings means no two tables share all three.
        Set<String> own = new HashSet<>();
        for (LocaleCode l : LocaleCode.ALL) {
            LocalizedStrings s = ModuleStrings.forLocale(l);
            for (Object g : FeatureCatalog.groups) {
                FeatureGroup group = (FeatureGroup) g;
                assertFalse(l + group.key, ((String) s.categories.get(group.key)).isEmpty());
                for (Object i : group.items) {
                    SettingItems item = (SettingItems) s.items.get(((FeatureItem) i).key);
                    assertFalse(l + ((FeatureItem) i).key, item.title.isEmpty() || item.summary.isEmpty());
                }
            }
            own.add(s.homeTab + ((SettingItems) s.items.get("clipboard_whitelist")).title
                    + ((SettingItems) s.items.get(CorePatchKeys.keys[0])).summary);
        }
        assertEquals(5, own.size());
    }

    /** The labels and the clipboard count speak their table's language, Russian with its three plural forms. */
    @Test
    public void formattersUseTheirLanguage() {
        // Indexed by each locale's ordinal, so this order must follow LocaleCode's declaration
        // order.
        String[] expected = {
                "LSPosed API sürümü 100|Sürüm 1.0|1 uygulamaya izin verildi|5 uygulamaya izin verildi",
                "LSPosed API 100|Version 1.0|1 app allowed|5 apps allowed",
                "Версия API LSPosed: 100|Версия 1.0|Разрешено 1 приложение|Разрешено 5 приложений",
                "API de LSPosed 100|Versión 1.0|1 aplicación permitida|5 aplicaciones permitidas",
                "LSPosed API 版本 100|版本 1.0|已允许 1 个应用|已允许 5 个应用"};
        for (LocaleCode l : LocaleCode.ALL) {
            LocalizedStrings s = ModuleStrings.forLocale(l);
            assertEquals(expected[l.ordinal()], s.apiLabel.invoke(100) + "|" + s.versionLabel.invoke("1.0") + "|"
                    + s.clipboardCount.invoke(1) + "|" + s.clipboardCount.invoke(5));
        }
        // Russian picks the form from the last digits: 21 ends in 1 but not 11, so приложение; 3
        // ends in 2 to 4 but not 12 to 14, so приложения; 11 and 14 are teens, so приложений, as
        // is 5.
        SectionSummary ru = ModuleStrings.russianStrings.clipboardCount;
        assertEquals("Разрешено 3 приложения", ru.invoke(3));
        assertEquals("Разрешено 11 приложений", ru.invoke(11));
        assertEquals("Разрешено 21 приложение", ru.invoke(21));
        assertEquals("Разрешено 14 приложений", ru.invoke(14));
    }
}
