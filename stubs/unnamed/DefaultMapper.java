// Stand-in for Compose's default (identity) mapping function.
package unnamed;

public final class DefaultMapper implements Transformer {
    public static final DefaultMapper INSTANCE = new DefaultMapper();

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
