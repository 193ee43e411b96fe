/*
 * Checks how MainActivity picks its starting language from the saved "ui" preferences and the
 * JVM's default locale, and puts the default locale back after each test.
 */
package io.github.valvirel.xsecurity;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.LocaleCode;

@RunWith(RobolectricTestRunner.class)
public class LanguageStartTest {
    /**
     * Captured when the test instance is built, before the test changes the default.
     */
    private final Locale system = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(system);
    }

    private static LocaleCode start() {
        // setup drives the activity through create, start and resume, so the locale returned is
        // the one the UI state ended with.
        return Robolectric.buildActivity(MainActivity.class).setup().get().getUiState().locale;
    }

    private static void save(String code) {
        RuntimeEnvironment.getApplication().getSharedPreferences("ui", MainActivity.DEFAULT_MODE).edit()
                .putString("language", code).commit();
    }

    /** A saved language wins over the system's; an unknown saved code falls back to Turkish. */
    @Test
    public void savedLanguageElseTurkish() {
        Locale.setDefault(Locale.ENGLISH);
        save("es");
        assertEquals(LocaleCode.ES, start());
        // An unrecognised saved code is not replaced by the system language, which is English
        // here.
        save("de");
        assertEquals(LocaleCode.TR, start());
    }

    /** With nothing saved the system language is followed, and one without a table gives English. */
    @Test
    public void unsetFollowsSystemElseEnglish() {
        Locale.setDefault(new Locale("ru"));
        assertEquals(LocaleCode.RU, start());
        Locale.setDefault(Locale.GERMAN);
        assertEquals(LocaleCode.EN, start());
    }
}
