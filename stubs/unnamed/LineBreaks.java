// Stand-in for Compose's LineBreak.Simple: strategy, strictness and word break, one byte each.
package unnamed;

public final class LineBreaks {
    public static final int SIMPLE = 1 | 1 << 8 | 1 << 16;
}
