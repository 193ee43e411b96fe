/*
 * Formats a labelled number for one language: the kind picks one format string from FORMATS, and
 * invoke fills the given value into it.
 */
package unnamed;

/**
 * A labelled number in one language: the apiLabel kinds (TR 14, EN 19, RU 11, ES 13, ZH 16)
 * take the LSPosed API version, the versionLabel kinds (TR 18, EN 10, RU 12, ES 15, ZH 17) the
 * app's version name.
 */
public final class SectionLabels implements Transformer {
    /** Formats by kind, from 10 to 19. */
    private static final String[] FORMATS = {"Version %s", "Версия API LSPosed: %s", "Версия %s",
            "API de LSPosed %s", "LSPosed API sürümü %s", "Versión %s", "LSPosed API 版本 %s", "版本 %s",
            "Sürüm %s", "LSPosed API %s"};

    public final int kind;

    public SectionLabels(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 14 reads FORMATS[4], so a value of 93 gives "LSPosed API sürümü 93"; a kind outside
        // 10 to 19 throws ArrayIndexOutOfBoundsException.
        return String.format(FORMATS[kind - 10], value);
    }
}
