// Stand-in for a fresh mutable default state.
package unnamed;

public final class DefaultState {
    public Object value;
}
