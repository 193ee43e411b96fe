package unnamed;

/** Stand-in for Compose's ScopeUpdateScope: the block that replays a restartable group. */
public final class RestartScope {
    public Combiner updateBlock;
}
