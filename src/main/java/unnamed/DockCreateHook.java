package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** On DockAppEditActivity.onCreate (kind 7): the editor's 16-app limit becomes 50. */
public final class DockCreateHook implements XposedInterface.Hooker {
    /** The most apps the dock holds with the feature on. */
    static final int MAX = 50;
    public final int kind;
    public HookContext context;

    public DockCreateHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        Object editor = chain.getThisObject();
        boolean raised = false;
        // The limit is an instance int field set to 16 while the editor is created.
        for (Field f : chain.getExecutable().getDeclaringClass().getDeclaredFields()) {
            if (f.getType() == int.class && (f.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) == 0) {
                f.setAccessible(true);
                if (f.getInt(editor) == 16) {
                    f.setInt(editor, MAX);
                    raised = true;
                }
            }
        }
        if (!raised) context.registry.log("dock editor: no 16-app limit found");
        return result;
    }
}
