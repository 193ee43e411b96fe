// Stand-in for Kotlin's Intrinsics.areEqual and a shared default instance.
package unnamed;

import java.util.Objects;

public final class CommonUtils {
    public static final CommonUtils defaultInstance = new CommonUtils();

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
