/*
 * Forwards onStart, onStop and onDestroy to a set of targets held through weak references. A
 * target with no other strong reference can therefore be garbage-collected and leave the set
 * without an explicit removal. Each callback walks the list that CollectionSnapshots.snapshot
 * returns for the set, and calls the same method on each element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleCallbacks {
    public final Set targets;

    public LifecycleDispatcher() {
        // newSetFromMap over a WeakHashMap gives a set with weakly held members. It is not
        // synchronized.
        this.targets = Collections.newSetFromMap(new WeakHashMap());
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onDestroy() {
        // The result of snapshot is cast to ArrayList and each element to LifecycleAwareTarget, so
        // any other type throws ClassCastException. This rule holds for all three callbacks.
        Iterator it = ((ArrayList) CollectionSnapshots.snapshot(this.targets)).iterator();
        while (it.hasNext()) {
            ((LifecycleAwareTarget) it.next()).onDestroy();
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onStart() {
        Iterator it = ((ArrayList) CollectionSnapshots.snapshot(this.targets)).iterator();
        while (it.hasNext()) {
            ((LifecycleAwareTarget) it.next()).onStart();
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onStop() {
        Iterator it = ((ArrayList) CollectionSnapshots.snapshot(this.targets)).iterator();
        while (it.hasNext()) {
            ((LifecycleAwareTarget) it.next()).onStop();
        }
    }
}
