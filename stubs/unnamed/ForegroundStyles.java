// Stand-in for Compose's TextForegroundStyle.Unspecified.
package unnamed;

public final class ForegroundStyles {
    public static final ForegroundStyle UNSPECIFIED = new ForegroundStyle(16L);
}
