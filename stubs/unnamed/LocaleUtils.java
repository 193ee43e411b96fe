// Stand-in for Compose's LocaleList.current.
package unnamed;

import java.util.List;
import java.util.Locale;

public final class LocaleUtils {
    public static LocaleListSpec current() {
        // Holds only the default locale, where Compose's LocaleList.current lists every locale in
        // the platform's locale list.
        return new LocaleListSpec(List.of(Locale.getDefault()));
    }
}
