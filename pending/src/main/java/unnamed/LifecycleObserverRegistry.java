/*
 * Holds weakly referenced lifecycle listeners and replays the current state to each new one. A
 * destroyed registry wins over a started one, and a listener added before any start gets onStop.
 * startAll marks the registry as started and calls onStart on the listeners taken from a snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverRegistry implements ObservableLifecycle {
    public final Set observers;
    public boolean destroyed;
    public boolean started;

    public LifecycleObserverRegistry() {
        // Backed by a WeakHashMap, so a listener that nothing else references can drop out without
        // a call to removeObserver.
        this.observers = Collections.newSetFromMap(new WeakHashMap());
    }

    @Override
    public final void addObserver(LifecycleEventListener listener) {
        this.observers.add(listener);
        if (this.destroyed) {
            listener.onDestroy();
        } else if (this.started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public final void removeObserver(LifecycleEventListener listener) {
        this.observers.remove(listener);
    }

    public final void startAll() {
        this.started = true;
        for (LifecycleEventListener listener : (ArrayList<LifecycleEventListener>) CollectionUtils.snapshot(this.observers)) {
            listener.onStart();
        }
    }
}
