package unnamed;

import io.github.valvirel.xsecurity.MainActivity;

/** A no-argument MainActivity method: kind 4 restartApps, 5 openLsposed, 6 pickClipboardApps. */
public final class ActionRef extends FunctionRef implements Producer {
    public ActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        MainActivity activity = (MainActivity) receiver;
        switch (kind) {
            case 4 -> activity.restartApps();
            case 5 -> activity.openLsposed();
            default -> activity.pickClipboardApps();
        }
        return UnitValue.INSTANCE;
    }
}
