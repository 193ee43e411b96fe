/*
 * Renders title through ComposeHelpers.text with the stored layout fields, passing extraFlags with
 * bit 0 set as the change flags.
 */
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
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The changed argument is only null-checked by the getClass call; its value plays no part
        // here.
        ComposeHelpers.text(title, modifier, textStyle, overflow, softWrap, maxLines, minLines, (ComposerScope) composer, ComposeRuntime.updateChangedFlags(extraFlags | 1));
        return UnitValue.INSTANCE;
    }
}
