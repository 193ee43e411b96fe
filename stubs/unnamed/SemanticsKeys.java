// Stand-in for Compose's SemanticsProperties keys.
package unnamed;

public final class SemanticsKeys {
    public static final String role = "Role", toggleState = "ToggleableState", markerKey = "Selectable";
}
