package unnamed;

/** Stand-in for Kotlin's Function2: a function of two arguments; composable content takes the composer and its changed flags. */
public interface Combiner {
    Object invoke(Object first, Object second);
}
