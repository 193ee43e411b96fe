package unnamed;

public final class TextComposable implements Combiner {
    public UiModifier modifier;
    public int overflow;
    public int maxLines;
    public int minLines;
    public boolean softWrap;
    public TextStyleSpec textStyle;
    public String title;
    public int extraFlags;

    @Override
    public final Object invoke(Object obj, Object changed) {
        String str = this.title;
        UiModifier currentModifier = this.modifier;
        TextStyleSpec style = this.textStyle;
        int currentOverflow = this.overflow;
        boolean wrap = this.softWrap;
        int lines = this.maxLines;
        int minimumLines = this.minLines;
        int flags = this.extraFlags;
        ((Integer) changed).getClass();
        ComposeHelpers.text(str, currentModifier, style, currentOverflow, wrap, lines, minimumLines, (ComposerScope) obj, ComposeRuntime.updateChangedFlags(flags | 1));
        return UnitValue.INSTANCE;
    }
}
