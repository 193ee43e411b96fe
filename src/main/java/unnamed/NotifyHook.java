/*
 * Runs the original row method, then calls notifyMethod on the adapter read from adapterField, so
 * the redraw always follows the change. Both reflective members must be set before registration.
 */
package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** On the dock editor's row methods (kind 1): the whole list is redrawn after each change, as the stock redraw covers only the first 16 rows. */
public final class NotifyHook implements XposedInterface.Hooker {
    public final int kind;
    public Field adapterField;
    public Method notifyMethod;

    public NotifyHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        notifyMethod.invoke(adapterField.get(chain.getThisObject()));
        return result;
    }
}
