// Stand-in for Compose's TextUnitType table (indexed by the type bits of a packed TextUnit).
package unnamed;

public final class TextUnitTypes {
    public static final TextUnitType[] values = TextUnitType.values();
}
