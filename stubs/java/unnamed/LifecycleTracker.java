// Stand-in for androidx.lifecycle's LifecycleRegistry: current state plus observers brought to it event by event.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LifecycleTracker {
    // Two names for the one current state; both are read as fields and always kept equal.
    public LifecycleStage state = LifecycleStage.INITIALIZED;
    public LifecycleStage currentState = LifecycleStage.INITIALIZED;
    private final LifecycleSource owner;
    private final LinkedHashMap<LifecycleEventObserver, LifecycleStage> observers = new LinkedHashMap<>();

    public LifecycleTracker(LifecycleSource owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleEventObserver observer) {
        if (observers.containsKey(observer)) return;
        observers.put(observer, state == LifecycleStage.DESTROYED ? LifecycleStage.DESTROYED : LifecycleStage.INITIALIZED);
        sync(observer);
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public void handleEvent(LifecycleEvent event) {
        LifecycleStage next = event.targetState();
        if (next == state) return;
        state = next;
        currentState = next;
        for (LifecycleEventObserver o : new ArrayList<>(observers.keySet())) sync(o);
        if (next == LifecycleStage.DESTROYED) observers.clear();
    }

    // Sends the observer the events between its own state and the current one, one step at a time.
    private void sync(LifecycleEventObserver o) {
        while (true) {
            LifecycleStage s = observers.get(o);
            if (s == null || s == state) return;
            LifecycleEvent e = s.compareTo(state) < 0 ? LifecycleEvent.upFrom(s) : LifecycleEvent.downFrom(s);
            if (e == null) return;
            observers.put(o, e.targetState());
            o.onStateChanged(owner, e);
        }
    }
}
