package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Gathers the current data from every callback registry held by the registry field for the given
 * reader. Each registry's instrument callbacks run first, then each of its storages is collected
 * at one shared timestamp. Shared lists are copied under their own locks, so the callbacks and
 * collection run on copies rather than on live lists.
 */
public final class EntryCollector2 {
    public final CollectionReader collectionState;
    public final MultiRoleHandler registry;
    public final ProviderSharedState timeSource;

    public EntryCollector2(MultiRoleHandler registry, ProviderSharedState timeSource, CollectionReader collectionState) {
        this.registry = registry;
        this.timeSource = timeSource;
        this.collectionState = collectionState;
    }

    /**
     * Returns a read-only collection that combines the non-empty results of all registries, in
     * iteration order. The reader's last collect time is set to the timestamp used.
     */
    public final Collection collect() {
        MultiRoleHandler multiRoleHandler = this.registry;
        Collection unmodifiableCollection;
        // The registry set is copied while holding the secondary lock, so registries added during
        // collection are not visited in this pass.
        synchronized (multiRoleHandler.secondary) {
            unmodifiableCollection = Collections.unmodifiableCollection(new ArrayList((Set) multiRoleHandler.tertiary));
        }
        ArrayList arrayList = new ArrayList();
        // The clock is read once, so every storage in every registry records the same end time.
        long now = this.timeSource.clock.now();
        Iterator it = unmodifiableCollection.iterator();
        while (it.hasNext()) {
            CallbackRegistry callbackRegistry = (CallbackRegistry) it.next();
            CollectionReader reader = this.collectionState;
            ArrayList<InstrumentCallback> arrayList2;
            // The callbacks are copied under callbackLock and then run under collectLock.
            // Callbacks can therefore be added or removed while others run without disturbing this
            // iteration.
            synchronized (callbackRegistry.callbackLock) {
                arrayList2 = new ArrayList(callbackRegistry.callbacks);
            }
            List unmodifiableList;
            synchronized (callbackRegistry.collectLock) {
                if (callbackRegistry.callbacksEnabled) {
                    for (InstrumentCallback instrumentCallback : arrayList2) {
                        instrumentCallback.onCollect(reader);
                    }
                }
                // The reader must already have a storage registry here. requireNonNull throws
                // NullPointerException if it does not, and the whole collection stops.
                StorageRegistry storageRegistry = (StorageRegistry) callbackRegistry.storageRegistries.get(reader);
                Objects.requireNonNull(storageRegistry);
                synchronized (storageRegistry.lock) {
                    // Reassigning this variable does not affect the outer loop, which already
                    // holds its own iterator over the registry snapshot.
                    unmodifiableCollection = Collections.unmodifiableCollection(new ArrayList(storageRegistry.storages.values()));
                }
                ArrayList arrayList3 = new ArrayList(unmodifiableCollection.size());
                Iterator it2 = unmodifiableCollection.iterator();
                while (it2.hasNext()) {
                    CollectedData data = ((DataStorage) it2.next()).collect(callbackRegistry.sharedState.resource, callbackRegistry.scope, now);
                    // Empty results are dropped, so a registry with nothing recorded contributes
                    // nothing to the result.
                    if (!data.isEmpty()) {
                        arrayList3.add(data);
                    }
                }
                unmodifiableList = Collections.unmodifiableList(arrayList3);
            }
            arrayList.addAll(unmodifiableList);
        }
        // The time is recorded only after every registry has been collected. An exception earlier
        // in the loop leaves the previous time in place.
        this.collectionState.lastCollectTime = now;
        return Collections.unmodifiableCollection(arrayList);
    }
}
