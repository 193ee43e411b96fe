// Stand-in for what a lifecycle listener attaches to.
package unnamed;

public interface AttachTarget {
}
