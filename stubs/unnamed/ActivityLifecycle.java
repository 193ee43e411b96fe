package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for AndroidX's LifecycleRegistry: the current state and the observers told of each move. */
public final class ActivityLifecycle {
    /** Stand-in for LifecycleEventObserver. */
    public interface Observer {
        void onStateChanged(ActivityLifecycle lifecycle, LifecycleState state);
    }

    public final BaseActivity owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    /** enforceMainThread is accepted as AndroidX takes it; the app calls it on the main thread only. */
    public ActivityLifecycle(BaseActivity owner, boolean enforceMainThread) {
        this.owner = owner;
    }

    public void addObserver(Observer observer) {
        // Unlike LifecycleRegistry, which brings a new observer up to the current state, this
        // replays nothing.
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public void moveTo(LifecycleState next) {
        state = next;
        for (Observer o : observers) o.onStateChanged(this, next);
    }
}
