/*
 * Adapts EventListener5 callbacks onto a LoadInfo sink: each event's long value and payload are
 * forwarded together with the trace context that is current when the event arrives.
 */
package unnamed;

public class AbstractRequestHandler extends TrackSelectionResult implements EventListener5 {
    public final LoadInfo sink;

    public AbstractRequestHandler(RendererContext rendererContext, LoadInfo loadInfo) {
        super(rendererContext);
        this.sink = loadInfo;
    }

    @Override // unnamed.EventListener5
    public final void onEvent(long j, EventPayload3 eventPayload3) {
        this.sink.dispatch(j, eventPayload3, TraceContext.current());
    }
}
