/*
 * Checks that MiscHelpers(kind).build() yields a DexKit MethodMatcher holding exactly the listed
 * strings, numbers, return type and parameter count, with absent criteria left as empty lists or
 * null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.luckypray.dexkit.query.matchers.MethodMatcher;

public class MatcherBuildTest {
    /**
     * All four fields are compared, so any extra criterion on a kind fails the check.
     */
    static void holds(int kind, List<String> strings, List<Number> numbers, String returnType, Integer params) {
        MethodMatcher m = new MiscHelpers(kind).build();
        assertEquals(strings, m.strings);
        assertEquals(numbers, m.numbers);
        assertEquals(returnType, m.returnType);
        assertEquals(params, m.paramCount);
    }

    @Test
    public void eachKindHoldsExactlyItsCriteria() {
        holds(14, List.of("AntiDefraudAppManager", "https://flash.sec.miui.com/detect/app"), List.of(), null, null);
        holds(22, List.of("fillSmartContactByB2c: old smart contact is not null"), List.of(), null, null);
        holds(23, List.of("fillYellowPageContact: ", "ContactFetcher"), List.of(), "void", 2);
        holds(28, List.of("TheatreModeUtils"), List.of(32), null, null);
        holds(0, List.of("pref_gb_unsupport_macro_apps"), List.of(), null, null);
    }
}
