// Stand-in for Compose's CompositionLocal: its default value's factory.
package unnamed;

public class LocalHolder {
    public final Producer defaultFactory;

    public LocalHolder(Producer defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
