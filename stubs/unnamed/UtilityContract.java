// Stand-in for the marker interface the Kotlin utility holder implements (no members are called).
package unnamed;

public interface UtilityContract {
}
