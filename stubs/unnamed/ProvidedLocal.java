// Stand-in for Compose's ProvidableCompositionLocal.
package unnamed;

public final class ProvidedLocal extends LocalHolder {
    public ProvidedLocal(Producer defaultFactory) {
        super(defaultFactory);
    }
}
