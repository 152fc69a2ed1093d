/*
 * Stores item holders in a HashMap by key while tracking the largest index and time seen, plus an
 * EventCallbacks tracker of key and index pairs. setItemAt inserts pairs into the tracker and
 * insertItemAt removes them; each then notifies the owner's keyObserver for every key. A separate
 * ItemConfig starts at INITIAL.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class TrackerStore implements ItemStore {
    public final HashMap entries;
    public final EventCallbacks tracker;
    public final StoreOwner owner;
    public ItemConfig state;
    /**
     * Only grows: it is raised to a larger item time and never lowered, even if the holder that
     * set it is replaced.
     */
    public long maxTime;
    /**
     * Returned by size, so size is the highest index registered, not the entry count; for example,
     * holders with indexes 2 and 9 give 9.
     */
    public int maxIndex;

    public TrackerStore(final StoreOwner owner) {
        this.owner = owner;
        this.entries = new HashMap();
        this.tracker = new EventCallbacks(7);
        this.state = ItemConfig.INITIAL;
        this.maxTime = 0L;
    }

    @Override
    public final void addItem(final ItemHolder2 itemHolder2) {
        this.unregister(itemHolder2);
    }

    @Override
    public final int size() {
        return this.maxIndex;
    }

    @Override
    public final ItemHolder2 find(final ItemKey itemKey) {
        return (ItemHolder2) this.entries.get(itemKey);
    }

    @Override
    public final void unregister(final ItemHolder2 itemHolder2) {
        // A holder with an existing key replaces the earlier one; the maximums are still only
        // compared upward.
        this.entries.put(itemHolder2.key, itemHolder2);
        final int index = itemHolder2.index;
        if (index > this.maxIndex) {
            this.maxIndex = index;
        }
        final long time = itemHolder2.time;
        if (time > this.maxTime) {
            this.maxTime = time;
        }
    }

    @Override
    public final void setConfig(final ItemConfig state) {
        this.state = state;
    }

    @Override
    public final SortedKeySet getItemAt(final int n) {
        return this.tracker.keysFor(n);
    }

    @Override
    public final ItemConfig getConfig() {
        return this.state;
    }

    @Override
    public final void setItemAt(final SortedKeySet keySet, final int n) {
        final EventCallbacks tracker = this.tracker;
        final Iterator iterator = keySet.iterator();
        // byKey and byTarget are each replaced by the result of insert for every pair, so both
        // receive the same pairs.
        while (((KeyIterator)iterator).inner.hasNext()) {
            final SortKeyPair sortKeyPair = new SortKeyPair((ResourceKey)((KeyIterator)iterator).next(), n);
            tracker.byKey = ((SortedKeySet)tracker.byKey).insert(sortKeyPair);
            tracker.byTarget = ((SortedKeySet)tracker.byTarget).insert(sortKeyPair);
        }
        // Observers are notified in a second pass, only after every pair is already in the
        // tracker.
        final KeyObserver observer = this.owner.keyObserver;
        final Iterator iterator2 = keySet.iterator();
        while (((KeyIterator)iterator2).inner.hasNext()) {
            observer.onKeyAdded((ResourceKey)((KeyIterator)iterator2).next());
        }
    }

    @Override
    public final void insertItemAt(final SortedKeySet keySet, final int n) {
        final EventCallbacks tracker = this.tracker;
        final Iterator iterator = keySet.iterator();
        while (((KeyIterator)iterator).inner.hasNext()) {
            final SortKeyPair sortKeyPair = new SortKeyPair((ResourceKey)((KeyIterator)iterator).next(), n);
            // Mirrors setItemAt but uses remove instead of insert, then reports each key through
            // onKeyRemoved.
            tracker.byKey = ((SortedKeySet)tracker.byKey).remove(sortKeyPair);
            tracker.byTarget = ((SortedKeySet)tracker.byTarget).remove(sortKeyPair);
        }
        final KeyObserver observer = this.owner.keyObserver;
        final Iterator iterator2 = keySet.iterator();
        while (((KeyIterator)iterator2).inner.hasNext()) {
            observer.onKeyRemoved((ResourceKey)((KeyIterator)iterator2).next());
        }
    }
}
