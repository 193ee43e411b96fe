/*
 * Single shared ActionBase instance whose perform has no effect.
 */
package unnamed;

public final class NoOpAction extends ActionBase {
    public static final NoOpAction instance = new NoOpAction();

    @Override
    public final void perform() {
    }
}
