// Stand-in for a gesture composition local (default from DefaultProvider kind 9).
package unnamed;

public final class GestureLocals {
    public static final ProvidedLocal holder = new ProvidedLocal(new DefaultProvider(9));
}
