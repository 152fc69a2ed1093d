/*
 * Collects items for a timestamp into a list by running an EntryCollector over the inherited items
 * collection.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemCollector extends BaseItemCollector {
    @Override
    public final Placeholder createPlaceholder() {
        // Returns no placeholder, so callers get null.
        return null;
    }

    @Override
    public final ArrayList collectItems(long timestamp) {
        // In REUSABLE_DATA mode every call returns the same reusableList, so the next call clears
        // the earlier result; other modes allocate a new list each time.
        ArrayList results = (mode == CollectMode.REUSABLE_DATA)
                ? reusableList
                : new ArrayList();

        // Needed for the reused list, which still holds the previous results.
        results.clear();

        EntryCollector collector = new EntryCollector(this, timestamp, results);
        items.forEach(collector);

        return results;
    }

    public ItemCollector(
            ItemRegistry itemRegistry,
            ItemSettings itemSettings,
            AggregationKind aggregationKind,
            ItemFilter itemFilter,
            SingletonRegistry singletonRegistry,
            Clock3 clock3,
            boolean filteringChanges) {
        super(itemRegistry, itemSettings, aggregationKind, itemFilter, singletonRegistry, clock3, filteringChanges);
    }
}
