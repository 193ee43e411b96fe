// Stand-in for renderSwitch's restart lambda: replays the call with the captured arguments.
package unnamed;

public final class RenderSwitchRestart implements Combiner {
    public boolean selected, enabled;
    public UiModifier modifier;
    public SwitchColors colors;
    public ShapeSpec shape;
    public Producer onClick;
    public float size;
    public ComposableLambda label;

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 set keeps the captured (already resolved) arguments.
        ComposeUtils.renderSwitch(selected, modifier, colors, shape, enabled, onClick, size, label, (ComposerScope) composer, ComposeRuntime.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }
}
