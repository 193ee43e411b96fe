// Stand-in for the switch row's composable content lambda (kind 1): it makes the current container
// the click target, calling the latest onClick held in state.
package unnamed;

public final class StateContentLambda implements Combiner {
    public final int kind;
    public StateHolder state;

    public StateContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((ComposerScope) composer).container.setOnClickListener(v -> ((Producer) state.getValue()).invoke());
        return UnitValue.INSTANCE;
    }
}
