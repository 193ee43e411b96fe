// Stand-in for Compose's PlatformParagraphStyle (no members are read).
package unnamed;

public final class PlatformParagraph {
}
