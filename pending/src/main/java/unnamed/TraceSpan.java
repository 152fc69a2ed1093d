/*
 * A protobuf span message whose encoded size is summed from all sixteen fields before SizedMessage
 * is constructed, and whose writeTo emits the same fields in the same order. The size terms and
 * the write calls use matching helpers for each field, so they must be changed together; otherwise
 * the declared size will disagree with the bytes written. Two static helpers prepare inputs.
 * encodePairs renders a trace-state key/value list as UTF-8 "key=value" text joined by commas.
 * toSpanKind maps Attributes2 constants to SpanKindValues.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Pattern;

public final class TraceSpan extends SizedMessage {
    /**
     * A zero-length array has no contents to change, so it can be shared for every empty trace
     * state.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final Attribute[] attributes;
    public final int droppedAttributes;
    public final SpanEvent[] events;
    public final int droppedEvents;
    public final SpanLink[] links;
    public final int droppedLinks;
    public final long endTime;
    public final byte[] parentId;
    public final ParcelableSource resource;
    public final KindValue kind;
    public final String spanName;
    public final byte[] spanId;
    public final long startTime;
    public final Attribute status;
    public final String traceId;
    public final String traceState;

    public TraceSpan(String traceId, String spanName, byte[] parentId, String traceState, byte[] spanId, KindValue kind, long startTime, long endTime, Attribute[] attributes, int droppedAttributes, SpanEvent[] events,
            int droppedEvents, SpanLink[] links, int droppedLinks, Attribute status, ParcelableSource resource) {
        // The serialized size has to be known before the base class is constructed
        int size = ProtoSize.sizeOfTraceId(SpanFields.TRACE_ID, traceId);
        // spanName and traceState are sized with sizeOfSpanId and written with writeSpanId, so
        // each size term matches its write call.
        size = ProtoSize.sizeOfSpanId(SpanFields.SPAN_NAME, spanName) + size;
        size = ProtoSize.sizeOfBytes(SpanFields.PARENT_ID, parentId) + size;
        size = ProtoSize.sizeOfSpanId(SpanFields.TRACE_STATE, traceState) + size;
        size = ProtoSize.sizeOfBytes(SpanFields.SPAN_ID, spanId) + size;
        size = ProtoSize.sizeOfEnum(SpanFields.KIND, kind) + size;
        size = ProtoSize.sizeOfFixed64(SpanFields.START_TIME, startTime) + size;
        size = ProtoSize.sizeOfFixed64(SpanFields.END_TIME, endTime) + size;
        size = ProtoSize.sizeOfRepeatedMessage(SpanFields.ATTRIBUTES, attributes) + size;
        size = ProtoSize.sizeOfUInt32(SpanFields.DROPPED_ATTRIBUTES, droppedAttributes) + size;
        size = ProtoSize.sizeOfRepeatedMessage(SpanFields.EVENTS, events) + size;
        size = ProtoSize.sizeOfUInt32(SpanFields.DROPPED_EVENTS, droppedEvents) + size;
        size = ProtoSize.sizeOfRepeatedMessage(SpanFields.LINKS, links) + size;
        size = ProtoSize.sizeOfUInt32(SpanFields.DROPPED_LINKS, droppedLinks) + size;
        size = ProtoSize.sizeOfMessage(SpanFields.STATUS, status) + size;
        // The resource is sized as a fixed32 of FlagsUtil.flagsOf(resource), and writeTo
        // recomputes flagsOf when writing, so both must yield the same flags.
        super(ProtoSize.sizeOfFixed32(SpanFields.RESOURCE, FlagsUtil.flagsOf(resource)) + size);
        this.traceId = traceId;
        this.spanName = spanName;
        this.parentId = parentId;
        this.traceState = traceState;
        this.spanId = spanId;
        this.kind = kind;
        this.startTime = startTime;
        this.endTime = endTime;
        this.attributes = attributes;
        this.droppedAttributes = droppedAttributes;
        this.events = events;
        this.droppedEvents = droppedEvents;
        this.links = links;
        this.droppedLinks = droppedLinks;
        this.status = status;
        this.resource = resource;
    }

    @Override
    public final void writeTo(ProtoWriter writer) {
        String str = this.traceId;
        // The three string fields are written only when non-null. Every other field is handed to
        // the writer whatever its value.
        if (str != null) {
            writer.writeTraceId(SpanFields.TRACE_ID, str);
        }
        String str2 = this.spanName;
        if (str2 != null) {
            writer.writeSpanId(SpanFields.SPAN_NAME, str2);
        }
        writer.writeBytes(SpanFields.PARENT_ID, this.parentId);
        String str3 = this.traceState;
        if (str3 != null) {
            writer.writeSpanId(SpanFields.TRACE_STATE, str3);
        }
        writer.writeBytes(SpanFields.SPAN_ID, this.spanId);
        writer.writeEnum(SpanFields.KIND, this.kind);
        writer.writeFixed64(SpanFields.START_TIME, this.startTime);
        writer.writeFixed64(SpanFields.END_TIME, this.endTime);
        writer.writeRepeatedMessage(SpanFields.ATTRIBUTES, this.attributes);
        writer.writeUInt32(SpanFields.DROPPED_ATTRIBUTES, this.droppedAttributes);
        writer.writeRepeatedMessage(SpanFields.EVENTS, this.events);
        writer.writeUInt32(SpanFields.DROPPED_EVENTS, this.droppedEvents);
        writer.writeRepeatedMessage(SpanFields.LINKS, this.links);
        writer.writeUInt32(SpanFields.DROPPED_LINKS, this.droppedLinks);
        writer.writeMessage(SpanFields.STATUS, this.status);
        writer.writeFixed32(SpanFields.RESOURCE, FlagsUtil.flagsOf(this.resource));
    }

    public static byte[] encodePairs(TraceStateEntries state) {
        // An empty trace state returns the shared EMPTY_BYTES array without building a string.
        if (state.entries.isEmpty()) {
            return EMPTY_BYTES;
        }
        Pattern pattern = TraceStateParser.PATTERN;
        List entries = state.entries;
        String encoded;
        if (entries.isEmpty()) {
            encoded = "";
        } else {
            // Entries alternate key and value; they are written as "key=value" pairs separated by commas
            StringBuilder builder = new StringBuilder(512);
            // Entries are read in pairs, so an odd-length list throws IndexOutOfBoundsException at
            // get(i + 1). Example: ["a", "1", "b", "2"] becomes "a=1,b=2".
            for (int i = 0; i < entries.size(); i += 2) {
                String key = (String) entries.get(i);
                String value = (String) entries.get(i + 1);
                // The comma is added only before the second and later pairs.
                if (builder.length() != 0) {
                    builder.append(',');
                }
                builder.append(key);
                builder.append('=');
                builder.append(value);
            }
            encoded = builder.toString();
        }
        return encoded.getBytes(StandardCharsets.UTF_8);
    }

    public static KindValue toSpanKind(Attributes2 differentiationType) {
        // Each named constant maps to the SpanKindValues entry of the same name, and any other
        // constant gives UNSPECIFIED. A null argument throws NullPointerException, because
        // switching on a null enum does.
        switch (differentiationType) {
            case INTERNAL:
                return SpanKindValues.INTERNAL;
            case SERVER:
                return SpanKindValues.SERVER;
            case CLIENT:
                return SpanKindValues.CLIENT;
            case PRODUCER:
                return SpanKindValues.PRODUCER;
            case CONSUMER:
                return SpanKindValues.CONSUMER;
            default:
                return SpanKindValues.UNSPECIFIED;
        }
    }
}
