/*
 * owner and target are untyped so one class can serve both kinds, and intercept casts them
 * according to kind, so each must be set up with the matching types. The static helpers packageOf,
 * open and toast are also used by MenuHook, OptionsHook and HookDispatcher.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Kind 2: the hotspot's over-limit call only warns (owner a HookScope, target the manager's
 * Context field, maybe null). Kind 3: tapping the title row of App info (icon, name, version)
 * opens the app shown (owner the HookContext, target the row's TextView fields).
 */
public final class ListHook implements XposedInterface.Hooker {
    public final int kind;
    public Object owner;
    public Object target;

    public ListHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object self = chain.getThisObject();
        if (kind == 2) {
            String text = "Hotspot limit passed: the hotspot stays on";
            ((HookScope) owner).registry.log(text);
            // With no Context field the warning is only logged and not shown on screen.
            Context c = target == null ? null : (Context) ((Field) target).get(self);
            if (c != null) toast(c, text);
            // Returns null without proceeding, so the over-limit action never runs.
            return null;
        }
        // Proceeds first so the row's views exist before any listener is attached to them.
        Object result = chain.proceed();
        HookRegistry registry = ((HookContext) owner).registry;
        // One listener is shared by every view, and it finds the package from the view's Context
        // at the moment of the click.
        View.OnClickListener open = v -> open(v.getContext(), packageOf(v.getContext()), registry);
        for (Object f : (List<?>) target) {
            View v = (View) ((Field) f).get(self);
            // A field whose view has not been created is skipped and gets no listener.
            if (v == null) continue;
            v.setOnClickListener(open);
            // The row holding the texts holds the icon too.
            if (v.getParent() instanceof View row) row.setOnClickListener(open);
        }
        return result;
    }

    /** The package App info shows: its activity's "package_name" extra, else its package: data. */
    static String packageOf(Context c) {
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        Intent i = ((Activity) c).getIntent();
        String p = i.getStringExtra("package_name");
        // Example: with no extra and data package:com.example.app, the result is com.example.app.
        return p != null ? p : i.getData().getSchemeSpecificPart();
    }

    /** Starts the app's launcher activity, or says it has none. */
    static void open(Context c, String pkg, HookRegistry registry) {
        Intent i = c.getPackageManager().getLaunchIntentForPackage(pkg);
        if (i != null) {
            // NEW_TASK lets the launch work even when c is not an Activity.
            c.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            registry.log("No launcher activity in " + pkg);
            toast(c, pkg + " has no screen to open");
        }
    }

    /** Shows text on the main thread, whatever thread calls. */
    static void toast(Context c, String text) {
        // Posts to a new Handler on the main looper, so the call returns at once and the toast
        // appears later on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(c, text, Toast.LENGTH_LONG).show());
    }
}
