package unnamed;

/** A task that installs hooks through reflection; it may throw what the lookups throw. */
public interface ReflectionTask extends Runnable {
}
