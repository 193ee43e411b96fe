package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Compose's Composer. Composing adds plain Android views to the current container;
 * the host composes whole on every change, so groups never skip and need no restart scope.
 */
public final class ComposerScope {
    public final ComposeHostView host;
    public ViewGroup container;

    public ComposerScope(ComposeHostView host, ViewGroup container) {
        this.host = host;
        this.container = container;
    }

    public Context getContext() {
        return host.getContext();
    }

    public void startRestartGroup(int key) {
    }

    public RestartScope endRestartGroup() {
        return null;
    }

    public boolean changed(boolean value) {
        return true;
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    public boolean isDefaultsInvalid() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    /** Adds a view to the current container. */
    public <T extends View> T add(T view) {
        container.addView(view);
        return view;
    }

    /** Adds group, then runs content with group as the current container. */
    public <T extends ViewGroup> T inside(T group, Runnable content) {
        add(group);
        ViewGroup outer = container;
        container = group;
        try {
            content.run();
        } finally {
            container = outer;
        }
        return group;
    }

    /** Like remember: the value is built once per host and kept across compositions. */
    public Object remember(String key, Producer init) {
        // Keyed by string per host, not by call position as in Compose; a null from init is not
        // kept, so init runs again next call, while Compose remembers null.
        return host.remembered.computeIfAbsent(key, k -> init.invoke());
    }
}
