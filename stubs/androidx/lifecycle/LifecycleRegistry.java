// Stand-in for androidx.lifecycle.LifecycleRegistry: moves each observer step by step to the owner's state.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Records each observer's state and, on each state change or added observer, steps it one event at
 * a time toward the registry's state through both callback styles.
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** addObserver under its short name. */
    public void a(Object observer) {
        addObserver((LifecycleObserver) observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        synchronized (observers) {
            if (observers.containsKey(observer)) {
                return;
            }
            observers.put(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        }
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    /** Forgets every observer and goes back to INITIALIZED without dispatching (a new process). */
    void restart() {
        synchronized (observers) {
            observers.clear();
        }
        state = State.INITIALIZED;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * Any thread may call this here, unlike the library, which throws off the main thread;
     * reaching DESTROYED also keeps the observers, which the library drops.
     */
    public void setCurrentState(State newState) {
        state = newState;
        sync();
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    private void sync() {
        List<LifecycleObserver> snapshot;
        synchronized (observers) {
            snapshot = new ArrayList<>(observers.keySet());
        }
        for (LifecycleObserver observer : snapshot) {
            State current;
            while ((current = stateOf(observer)) != null && current != state) {
                Event event = current.compareTo(state) < 0 ? Event.upFrom(current) : Event.downFrom(current);
                if (event == null) {
                    break;
                }
                synchronized (observers) {
                    if (!observers.containsKey(observer)) {
                        break;
                    }
                    observers.put(observer, event.getTargetState());
                }
                dispatch(observer, event);
            }
        }
    }

    private State stateOf(LifecycleObserver observer) {
        synchronized (observers) {
            return observers.get(observer);
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver callbacks = (DefaultLifecycleObserver) observer;
            switch (event) {
                case ON_CREATE:
                    callbacks.onCreate(owner);
                    break;
                case ON_START:
                    callbacks.onStart(owner);
                    break;
                case ON_RESUME:
                    callbacks.onResume(owner);
                    break;
                case ON_PAUSE:
                    callbacks.onPause(owner);
                    break;
                case ON_STOP:
                    callbacks.onStop(owner);
                    break;
                case ON_DESTROY:
                    callbacks.onDestroy(owner);
                    break;
                default:
                    break;
            }
        }
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }
}
