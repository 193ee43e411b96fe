/*
 * Turns an app count into a sentence in the language chosen by kind, giving each language the
 * plural form it needs.
 */
package unnamed;

/** The clipboard whitelist's app count in one language: EN 18, RU 19, ES 20, ZH 21, TR 22. */
public final class SectionSummary implements Transformer {
    public final int kind;

    public SectionSummary(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The value must be an Integer: any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        int n = (Integer) value;
        // For 112, last is 2 but tens is 12, so Russian takes приложений.
        int last = n % 10, tens = n % 100;
        return switch (kind) {
            case 18 -> n + (n == 1 ? " app allowed" : " apps allowed");
            // Russian: 1, 21 приложение; 2-4, 22-24 приложения; 5-20, 25-30 приложений
            case 19 -> "Разрешено " + n + (last == 1 && tens != 11 ? " приложение"
                    : last >= 2 && last <= 4 && (tens < 12 || tens > 14) ? " приложения" : " приложений");
            case 20 -> n + (n == 1 ? " aplicación permitida" : " aplicaciones permitidas");
            case 21 -> "已允许 " + n + " 个应用";
            // Kind 22, and also any unknown kind, gets the Turkish sentence.
            default -> n + " uygulamaya izin verildi";
        };
    }
}
