/*
 * Bundles the three inputs that FeatureCatalog's rules read into one holder whose fields are
 * final; the overrides map is kept as the same object the caller passed.
 */
package unnamed;

import java.util.Map;

/**
 * The switches as FeatureCatalog's rules read them: enabled FALSE turns every feature off,
 * overrides holds each key's switch, and restricted withholds the launcher tweaks.
 */
public final class FeatureState {
    /**
     * Boxed, so it can also be null, which is a state separate from TRUE and FALSE.
     */
    public final Boolean enabled;
    public final Map overrides;
    public final boolean restricted;

    public FeatureState(Boolean enabled, Map overrides, boolean restricted) {
        this.enabled = enabled;
        this.overrides = overrides;
        this.restricted = restricted;
    }
}
