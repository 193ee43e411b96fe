package unnamed;

import android.os.Bundle;

/** Stand-in for ComponentActivity's provider that saves the result registry's state. */
public final class ResultStateProvider implements StateRegistry.Provider {
    public final int kind;
    public BaseActivity activity;

    public ResultStateProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle saveState() {
        Bundle out = new Bundle();
        activity.resultRegistry.save(out);
        return out;
    }
}
