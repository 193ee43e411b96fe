// Stand-in for Compose's semantics setters (role, toggleableState).
package unnamed;

public final class SemanticsProps {
    /** Compose roles: 0 Button, 1 Checkbox, 2 Switch, ... */
    public static void setRole(SemanticsReceiver receiver, int role) {
        receiver.set(SemanticsKeys.role, role);
    }

    public static void setToggleState(SemanticsReceiver receiver, ToggleStateKind state) {
        receiver.set(SemanticsKeys.toggleState, state);
    }
}
