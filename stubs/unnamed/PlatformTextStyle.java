// Stand-in for Compose's PlatformTextStyle (no members are read).
package unnamed;

public final class PlatformTextStyle {
}
