/*
 * BiConsumer that walks key/result pairs for an item collector, turning each valid result into an
 * entry stamped with one shared timestamp and dropping invalid results from the collector's map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class EntryCollector implements BiConsumer {
    public final ItemCollector context;

    public final long timestamp;

    public final List results;

    public EntryCollector(ItemCollector context, long timestamp, ArrayList entries) {
        this.context = context;
        this.timestamp = timestamp;
        this.results = entries;
    }

    @Override
    public final void accept(Object o, Object o1) {
        BaseItemCollector context = this.context;
        long timestamp = this.timestamp;
        List entries = results;
        ItemKey id = (ItemKey) o;
        ItemResult result = (ItemResult) o1;

        // An invalid result adds no entry, and its key is removed from the context's itemResults.
        if (!result.valid) {
            context.itemResults.remove(id);
            return;
        }
        // The timestamp captured at construction is the same for every entry built in this pass.
        entries.add(result.build(result.source, timestamp, id, true));
    }
}
