/*
 * Each constant pairs a language code with its own display label. ALL is an immutable list in
 * declaration order, so reordering the constants also reorders ALL.
 */
package unnamed;

import java.util.List;

/** The UI languages, in the order of ModuleStrings.forLocale; label is each language's own name. */
public enum LocaleCode {
    TR("tr", "Türkçe"),
    EN("en", "English"),
    RU("ru", "Русский"),
    ES("es", "Español"),
    ZH("zh", "中文");

    public static final List<LocaleCode> ALL = List.of(values());

    public final String code;
    public final String label;

    LocaleCode(String code, String label) {
        this.code = code;
        this.label = label;
    }
}
