/*
 * An immutable snapshot of everything the main window renders. A change is made by building a new
 * instance, usually through copy, which keeps selected fields from the current state. features
 * adapts the switches for the feature rules.
 */
package unnamed;

import io.github.libxposed.service.XposedService;

import java.util.Map;

/**
 * What the window shows: the LSPosed service (null until bound), the switches, the language, the
 * look, whether the service answered and whether the 6-second wait ran out, the launcher icon,
 * the clipboard whitelist size, and whether the launcher tweaks are withheld on this ROM.
 */
public final class UiState {
    public final XposedService service;
    public final Map switches;
    public final LocaleCode locale;
    public final ThemeSettings theme;
    public final boolean answered;
    public final boolean timedOut;
    public final boolean iconHidden;
    public final int clipboardCount;
    public final boolean restricted;

    /**
     * Stores every value as given, with no null checks, so service can be null before binding.
     */
    public UiState(XposedService service, Map switches, LocaleCode locale, ThemeSettings theme, boolean answered,
                   boolean timedOut, boolean iconHidden, int clipboardCount, boolean restricted) {
        this.service = service;
        this.switches = switches;
        this.locale = locale;
        this.theme = theme;
        this.answered = answered;
        this.timedOut = timedOut;
        this.iconHidden = iconHidden;
        this.clipboardCount = clipboardCount;
        this.restricted = restricted;
    }

    /** A copy with the given values, except that each value whose bit (1 << its position) is set in mask stays as in current. */
    public static UiState copy(UiState current, XposedService service, Map switches, LocaleCode locale, ThemeSettings theme,
                               boolean answered, boolean timedOut, boolean iconHidden, int clipboardCount, boolean restricted, int mask) {
        // Mask bits follow the constructor's parameter order, from service at bit 0 to restricted
        // at bit 8. Mask 0 takes every given value, and 511 reproduces current. With 2|8, only
        // switches and theme are kept from current.
        return new UiState(
                (mask & 1) != 0 ? current.service : service,
                (mask & 2) != 0 ? current.switches : switches,
                (mask & 4) != 0 ? current.locale : locale,
                (mask & 8) != 0 ? current.theme : theme,
                (mask & 16) != 0 ? current.answered : answered,
                (mask & 32) != 0 ? current.timedOut : timedOut,
                (mask & 64) != 0 ? current.iconHidden : iconHidden,
                (mask & 128) != 0 ? current.clipboardCount : clipboardCount,
                (mask & 256) != 0 ? current.restricted : restricted);
    }

    /** The rules' view of these switches. */
    public FeatureState features() {
        // Builds a new FeatureState on every call from the current switches and restricted flag,
        // with null as the first argument.
        return new FeatureState(null, switches, restricted);
    }
}
