/*
 * Forwards each platform back-invoked event to the Producer in callback; while that field is null,
 * the event is dropped.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public Producer callback;

    @Override
    public final void onBackInvoked() {
        Producer current = this.callback;
        if (current != null) {
            current.invoke();
        }
    }
}
