package unnamed;

/** Stand-in for ComponentActivity's ReportFullyDrawnExecutor: its activity and uptime deadline. */
public final class DeadlineTask {
    public BaseActivity activity;
    public long deadline;
}
