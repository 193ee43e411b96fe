package unnamed;

import io.github.valvirel.xsecurity.MainActivity;

/** Kind 1: run 6 s after onCreate; if the service has not answered by then, the status becomes "not active". */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public MainActivity activity;

    public DelayedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        UiState state = activity.getUiState();
        // Mask 479 keeps every value but timedOut (bit 5).
        if (kind == 1 && !state.answered) {
            activity.setUiState(UiState.copy(state, null, null, null, null, false, true, false, 0, false, 479));
        }
    }
}
