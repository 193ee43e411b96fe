// Stand-in for Compose's ToggleableState.
package unnamed;

public enum ToggleStateKind {
    /**
     * Lacks Compose's Indeterminate state.
     */
    On, Off
}
