package unnamed;

/** Stand-in for Compose's ComposableLambdaImpl: runs its block as composable content. */
public final class ComposableContent implements ComposableLambda {
    public final int key;
    public final boolean tracked;
    public final Combiner block;

    public ComposableContent(int key, boolean tracked, Combiner block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return block.invoke(composer, changed);
    }
}
