// Stand-in for kotlinx.coroutines' system property holder: the processor count.
package unnamed;

public final class SystemProps {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
}
