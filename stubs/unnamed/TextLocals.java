// Stand-in for a text composition local (default from DefaultProvider kind 8).
package unnamed;

public final class TextLocals {
    public static final LocalHolder holder = new LocalHolder(new DefaultProvider(8));
}
