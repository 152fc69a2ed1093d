/*
 * Adapts several callbacks to one java.util.function.Consumer, choosing the behaviour from the
 * mode fixed at construction and casting target to the type that mode expects. Mode 0 pushes the
 * value into an ObjectHolder, 1 copies a RecordingSpan into a SpanSnapshot for a SpanCollector, 2
 * sets a ChangeEvent's source, 3 and 4 record the queue size with the primary or secondary entry
 * payload, and any other mode forwards a Location to an androidx Consumer. A target or value of
 * the wrong type for its mode fails with ClassCastException in accept.
 */
package unnamed;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer {
    final public int mode;

    final public Object target;

    @Override
    public final void accept(Object obj) {

        switch (mode) {
            case 0:
                ((ObjectHolder) target).push((ValueSource) obj);
                return;
            case 1:
                final RecordingSpan span = (RecordingSpan) ((SpanHandle) obj);
                SpanSnapshot snapshot;
                // Events, attributes, counts, status and state are all read under the span's lock,
                // so the snapshot reflects one consistent moment.
                synchronized (span.lock) {
                    // An ended span's list is wrapped directly; a running span's list is copied
                    // first, so events added later do not appear in the snapshot.
                    List events = span.events == null ? Collections.EMPTY_LIST : span.state == SpanState.ENDED ? Collections.unmodifiableList(span.events) : Collections.unmodifiableList(new ArrayList(span.events));
                    EventPayload3 attributes;
                    // Attributes follow the same rule: none gives the shared empty payload, an
                    // ended span hands over its own, and a running span's are copied through a
                    // builder.
                    if (span.attributes == null || span.attributes.isEmpty()) {
                        attributes = EmptyEventPayload.INSTANCE;
                    } else if (span.state == SpanState.ENDED) {
                        attributes = span.attributes;
                    } else {
                        EventPayload2 builder = new EventPayload2();
                        builder.putAll(span.attributes);
                        attributes = builder.build();
                    }
                    snapshot = new SpanSnapshot(span, Collections.EMPTY_LIST, events, attributes, span.attributes == null ? 0 : span.attributes.addedCount, span.recordedEventCount, span.status, span.name, span.endTime, span.state == SpanState.ENDED);
                }
                SpanCollector collector = (SpanCollector) this.target;
                collector.snapshots.add(snapshot);
                return;
            case 2:
                ((ChangeEvent) obj).source = (ChangeSource) target;
                return;
            case 3:
                ((EntryRecorder) obj).record(((QueueHolder) this.target).queue.size(), EventPayload3.of(PrimaryEntry.key, PrimaryEntry.value));
                return;
            case 4:
                ((EntryRecorder) obj).record(((QueueHolder) this.target).queue.size(), EventPayload3.of(SecondaryEntry.key, SecondaryEntry.value));
                return;
            default:
                ((androidx.core.util.Consumer) this.target).accept((Location) obj);
                return;
        }




    }


    /**
     * Note the argument order: the target comes first, then the mode.
     */
    public ConsumerAdapter(Object obj, int mode) {

        this.mode = mode;
        target = obj;

    }

}
