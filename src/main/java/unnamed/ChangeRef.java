package unnamed;

import io.github.valvirel.xsecurity.MainActivity;

/** MainActivity.change(key, on) as a two-argument function. */
public final class ChangeRef extends FunctionRef implements Combiner {
    public ChangeRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object key, Object on) {
        ((MainActivity) receiver).change((String) key, (Boolean) on);
        return UnitValue.INSTANCE;
    }
}
