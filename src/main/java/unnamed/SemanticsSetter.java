/*
 * Marks the receiver with role 2 and an On or Off toggle state taken from enabled, and sets
 * markerKey to the unit value unless silent is true.
 */
package unnamed;

public final class SemanticsSetter implements Transformer {
    public boolean enabled;
    public boolean silent;

    @Override
    public final Object invoke(Object value) {
        SemanticsReceiver receiver = (SemanticsReceiver) value;
        SemanticsProps.setRole(receiver, 2);
        SemanticsProps.setToggleState(receiver, enabled ? ToggleStateKind.On : ToggleStateKind.Off);
        UnitValue unit = UnitValue.INSTANCE;
        if (!silent) {
            receiver.set(SemanticsKeys.markerKey, unit);
        }
        return unit;
    }
}
