package unnamed;

/** Stand-in for Compose's ComposableLambda: content invoked with the composer and its changed flags. */
public interface ComposableLambda extends Combiner {
}
