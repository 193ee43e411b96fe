/*
 * Implements Transformer by casting receiver to MainActivity and value to the type of the chosen
 * method. Any kind other than 18 or 19 falls to setIconHidden.
 */
package unnamed;

import io.github.valvirel.xsecurity.MainActivity;

/** A one-argument MainActivity method: kind 18 changeLanguage, 19 changeLook, 20 setIconHidden. */
public final class ParamRef extends FunctionRef implements Transformer {
    public ParamRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object value) {
        MainActivity activity = (MainActivity) receiver;
        switch (kind) {
            case 18 -> activity.changeLanguage((LocaleCode) value);
            case 19 -> activity.changeLook((ThemeSettings) value);
            default -> activity.setIconHidden((Boolean) value);
        }
        // The call has no result, so the shared unit value is returned.
        return UnitValue.INSTANCE;
    }
}
