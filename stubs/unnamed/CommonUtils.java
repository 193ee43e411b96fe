// Stand-in for a shared default instance.
package unnamed;

public final class CommonUtils {
    public static final CommonUtils defaultInstance = new CommonUtils();
}
