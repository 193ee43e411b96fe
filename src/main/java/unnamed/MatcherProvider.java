/*
 * Implementations build a DexKit MethodMatcher on demand to locate a target method.
 */
package unnamed;

import org.luckypray.dexkit.query.matchers.MethodMatcher;

/** Supplies the DexKit matcher that finds a target method. */
public interface MatcherProvider {
    MethodMatcher build();
}
