/*
 * Span processor that passes each call to every wrapped processor, in list order. forceFlush and
 * shutdown collect one future from each processor and combine them with ExportResultFuture.ofAll.
 * The shutdownCalled flag is shared between calls and makes shutdown take effect only once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositeSpanProcessor implements SpanProcessor2 {
    public final ArrayList<SpanProcessor2> processors;
    public final AtomicBoolean shutdownCalled = new AtomicBoolean(false);

    public CompositeSpanProcessor(ArrayList<SpanProcessor2> arrayList) {
        this.processors = arrayList;
    }

    @Override
    public final ExportResultFuture forceFlush() {
        ArrayList<SpanProcessor2> arrayList = this.processors;
        // The list is sized to match the processors; with no processors, ofAll gets an empty list.
        ArrayList<ExportResultFuture> arrayList2 = new ArrayList<ExportResultFuture>(arrayList.size());
        for (SpanProcessor2 processor : arrayList) {
            arrayList2.add(processor.forceFlush());
        }
        return ExportResultFuture.ofAll(arrayList2);
    }

    @Override
    public final ExportResultFuture shutdown() {
        // getAndSet lets only the first shutdown reach the processors; later calls return SUCCESS
        // without touching them.
        if (this.shutdownCalled.getAndSet(true)) {
            return ExportResultFuture.SUCCESS;
        }
        ArrayList<SpanProcessor2> arrayList = this.processors;
        ArrayList<ExportResultFuture> arrayList2 = new ArrayList<ExportResultFuture>(arrayList.size());
        for (SpanProcessor2 processor : arrayList) {
            arrayList2.add(processor.shutdown());
        }
        return ExportResultFuture.ofAll(arrayList2);
    }

    @Override
    public final void onStart(TraceContext traceContext, MutableSpan span) {
        // Processors are called one after another on the caller's thread; if one throws, the ones
        // after it are skipped.
        for (SpanProcessor2 processor : this.processors) {
            processor.onStart(traceContext, span);
        }
    }
}
