package unnamed;

import android.app.Activity;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;

/**
 * On AlertWindowHelper.delegate(show) (kind 3): while the warning center's alert shows, its host
 * activity shows over the lock screen and turns the screen on. After a crash the phone is mostly
 * locked in a pocket or a holder; the car accident countdown before the emergency contacts are
 * called only works if it can be seen and cancelled there.
 */
public final class AlertWindowHook implements XposedInterface.Hooker {
    public final int kind;
    public Field hostField;

    public AlertWindowHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        boolean show = (Boolean) chain.getArgs()[0];
        Activity host = (Activity) hostField.get(chain.getThisObject());
        host.setShowWhenLocked(show);
        host.setTurnScreenOn(show);
        return result;
    }
}
