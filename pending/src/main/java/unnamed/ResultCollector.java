/*
 * Takes an event payload and a source factory, and adds to a shared list the source that an
 * enabled factory creates for a fixed time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class ResultCollector implements BiConsumer {
    public final long time;
    public final List results;

    public ResultCollector(long time, ArrayList results) {
        this.time = time;
        this.results = results;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        long time = this.time;
        List list = this.results;
        EventPayload3 eventPayload3 = (EventPayload3) obj;
        SourceFactory factory = (SourceFactory) obj2;
        // only enabled factories contribute a source
        if (factory.enabled) {
            // A null result from create is skipped, so the list can end up shorter than the number
            // of enabled factories. Because the list is shared, results pile up across calls.
            ValueSource source = factory.create(factory.config, time, eventPayload3, false);
            if (source != null) {
                list.add(source);
            }
        }
    }
}
