package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose's ComposeView: a FrameLayout whose content adds plain views. Composing
 * removes the old views and runs the content again; the state it reads recomposes it on change.
 */
public class ComposeHostView extends FrameLayout {
    /** The host composing on the main thread right now, or null. */
    static ComposeHostView composing;

    public StateHolder compositionContext;
    public Object parentContext;
    final Map<String, Object> remembered = new HashMap<>();
    private ComposableLambda content;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        // The parent is only stored; nothing here composes under it, unlike ComposeView.
        parentContext = parent;
    }

    public void setContent(ComposableLambda content) {
        this.content = content;
        compose();
    }

    /** Composes now on the main thread, or later when called off it or while composing. */
    public void compose() {
        if (Looper.myLooper() != Looper.getMainLooper() || composing != null) {
            new Handler(Looper.getMainLooper()).post(this::compose);
            return;
        }
        if (content == null) return;
        removeAllViews();
        composing = this;
        try {
            content.invoke(new ComposerScope(this, this), 1);
        } finally {
            composing = null;
        }
    }
}
