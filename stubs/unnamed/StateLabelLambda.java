// Stand-in for the switch row's label lambda (kind 1): it composes label with the composer.
package unnamed;

public final class StateLabelLambda implements Combiner {
    public final int kind;
    public StateHolder state;
    public ComposableLambda label;

    public StateLabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        label.invoke(composer, changed);
        return UnitValue.INSTANCE;
    }
}
