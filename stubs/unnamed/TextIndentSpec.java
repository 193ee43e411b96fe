// Stand-in for Compose's TextIndent: first-line and other-line indents as TextUnits.
package unnamed;

public final class TextIndentSpec {
    public static final TextIndentSpec NONE = new TextIndentSpec(PairFactory.sp(0), PairFactory.sp(0));

    public final long firstLine, restLine;

    public TextIndentSpec(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
