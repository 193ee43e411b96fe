package unnamed;

import java.util.List;

/** Stand-in for AndroidX's MenuHostHelper: the menu providers (none in this app). */
public final class CallbackList {
    public final int kind;
    public List providers;

    /** kind names the invalidate-menu callback; the flag is unused here. */
    public CallbackList(int kind, boolean flag) {
        this.kind = kind;
    }
}
