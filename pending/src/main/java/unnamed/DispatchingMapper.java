/*
 * Maps one input to one output by a switch on the variant fixed at construction. Variants 0–2
 * delegate to MaterialDynamicColors. Variants 3–6 extract a value, test a response code or turn
 * hex text into bytes. Variants 7–9 turn analytics events, metric records and span records into
 * message objects. The remaining variants format or pass through simple values. The only state is
 * the variant, except that variant 16 clears a field on its input. Each case casts its argument,
 * so an input of the wrong type fails with ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import okhttp3.Response;

/** Function whose mapping is chosen by the variant passed to the constructor. */
public final class DispatchingMapper implements Function {
    /**
     * Values 0 to 16 select a case; any other value, including a negative one, falls to the
     * default branch.
     */
    public final int variant;

    public DispatchingMapper(int i) {
        this.variant = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The same instance always takes the same branch, so one mapper handles one input type.
        switch (this.variant) {
            case 0:
                // Variants 0, 1 and 2 call three different MaterialDynamicColors methods on the
                // same DynamicScheme argument.
                return MaterialDynamicColors.i0((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.W1((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.P1((DynamicScheme) obj);
            case 3:
                return ((Key3) obj).getValue();
            case 4:
                // Yields Boolean true only when the response's status code appears in
                // ResponseCodeFilter.CODES.
                return Boolean.valueOf(ResponseCodeFilter.CODES.contains(((Response) obj).code()));
            case 5: {
                String hex = (String) obj;
                byte[] bytes = new byte[16];
                // The length passed is twice the buffer size, two hex characters per byte: 32
                // characters fill 16 bytes here, and variant 6 passes 16 characters for 8 bytes.
                HexCodec.decodeInto(hex, 32, bytes);
                return bytes;
            }
            case 6: {
                String hex = (String) obj;
                byte[] bytes = new byte[8];
                HexCodec.decodeInto(hex, 16, bytes);
                return bytes;
            }
            case 7: {
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
                // Extended events take their attributes from getExtendedData; all other events use
                // getAttributes.
                boolean extended = analyticsEvent instanceof ExtendedAnalyticsEvent;
                ProtoPart[] attributes;
                if (extended) {
                    ExtendedAttributes extendedData = SharedUtilsKt.getExtendedData(analyticsEvent);
                    if (extendedData.isEmpty()) {
                        // An event with no extended attributes reuses the shared empty array
                        // instead of allocating one.
                        attributes = SharedUtilsKt.EMPTY_ARRAY;
                    } else {
                        attributes = new ProtoPart[extendedData.size()];
                        // The array is sized to the data first; the filler starts at index 0 and
                        // is filled in forEach order.
                        extendedData.forEach(new AttributeArrayFiller(attributes, 0));
                    }
                } else {
                    attributes = ProtoPart.fromAttributes(analyticsEvent.getAttributes());
                }
                // The count comes from the same source chosen above, so it matches the attribute
                // array's length.
                int size = extended ? SharedUtilsKt.getExtendedData(analyticsEvent).size() : analyticsEvent.getAttributes().size();
                ProtoWritable body = analyticsEvent.getBody() == null ? null : SdkUtils.toProtoValue(analyticsEvent.getBody());
                TraceContext source = analyticsEvent.getSource();
                long duration = analyticsEvent.getDuration();
                long timestamp = analyticsEvent.getTimestamp();
                ProtoEnumValue state = LogRecordMessage.encodeState(analyticsEvent.getState());
                byte[] label = StringBytes.encode(analyticsEvent.getLabel());
                // The value passed on is getSeverity() minus that count: a severity of 10 with 3
                // attributes gives 7.
                int severity = analyticsEvent.getSeverity() - size;
                // The source must be a TraceContextImpl, or this cast throws.
                TraceContextImpl context = (TraceContextImpl) source;
                ContextFlags flags = context.flags;
                String spanId = context.spanId;
                String traceId = context.traceId;
                // All-zero ids stand for a missing trace context
                if (traceId.equals("00000000000000000000000000000000")) {
                    traceId = null;
                }
                if (spanId.equals("0000000000000000")) {
                    spanId = null;
                }
                // The event name is encoded last and passed as the final argument, after the two
                // ids.
                return new LogRecordMessage(duration, timestamp, state, label, body, attributes, severity, flags, traceId, spanId, StringBytes.encode(analyticsEvent.getEventName()));
            }
            case 8: {
                MetricRecord record = (MetricRecord) obj;
                byte[] name = StringBytes.encode(record.getName());
                byte[] description = StringBytes.encode(record.getDescription());
                byte[] unit = StringBytes.encode(record.getUnit());
                MetricDataTag tag;
                ProtoWritable data;
                // Each branch checks getType() against its own kind again. The switch has just
                // matched that kind, so the EMPTY fallback is reached only if a second call
                // returns a different type.
                switch (record.getType()) {
                    case LONG_GAUGE: {
                        // Long and double gauges build the same point-list message and share the
                        // GAUGE tag.
                        NumberPointMessage[] points = NumberPointMessage.fromPoints(((GaugeValues) (record.getType() == MetricKind.LONG_GAUGE ? (GaugeReading) record.getData() : GaugeValues.EMPTY)).points);
                        data = new PointListMessage(points);
                        tag = MetricDataTags.GAUGE;
                        break;
                    }
                    case DOUBLE_GAUGE: {
                        NumberPointMessage[] points = NumberPointMessage.fromPoints(((GaugeValues) (record.getType() == MetricKind.DOUBLE_GAUGE ? (GaugeReading) record.getData() : GaugeValues.EMPTY)).points);
                        data = new PointListMessage(points);
                        tag = MetricDataTags.GAUGE;
                        break;
                    }
                    case LONG_SUM: {
                        SumValues sum = (SumValues) (record.getType() == MetricKind.LONG_SUM ? (SumReading) record.getData() : SumValues.EMPTY);
                        // Sums also carry temporality, converted by toAggregation, and the
                        // monotonic flag.
                        data = new SumMessage(NumberPointMessage.fromPoints(sum.points), CommonUtils.toAggregation(sum.temporality), sum.monotonic);
                        tag = MetricDataTags.SUM;
                        break;
                    }
                    case DOUBLE_SUM: {
                        SumValues sum = (SumValues) (record.getType() == MetricKind.DOUBLE_SUM ? (SumReading) record.getData() : SumValues.EMPTY);
                        data = new SumMessage(NumberPointMessage.fromPoints(sum.points), CommonUtils.toAggregation(sum.temporality), sum.monotonic);
                        tag = MetricDataTags.SUM;
                        break;
                    }
                    case SUMMARY: {
                        Collection values = ((SummaryValues) (record.getType() == MetricKind.SUMMARY ? (SummaryReading) record.getData() : SummaryValues.EMPTY)).points;
                        // The array is sized from the collection and filled at a running index, so
                        // points keep iteration order.
                        SummaryPointMessage[] pointMessages = new SummaryPointMessage[values.size()];
                        int index = 0;
                        for (SummaryPoint point : (Collection<SummaryPoint>) values) {
                            int next = index + 1;
                            ArrayList quantiles = point.quantiles;
                            int count = quantiles.size();
                            QuantileMessage[] quantileMessages = new QuantileMessage[count];
                            // Quantiles are copied in list order; a point with none gets an empty
                            // array.
                            for (int q = 0; q < count; q++) {
                                QuantileValue quantile = (QuantileValue) quantiles.get(q);
                                quantileMessages[q] = new QuantileMessage(quantile.quantile, quantile.value);
                            }
                            ProtoPart[] attributes = ProtoPart.fromAttributes(point.attributes);
                            pointMessages[index] = new SummaryPointMessage(point.startTime, point.endTime, point.count, point.sum, quantileMessages, attributes);
                            index = next;
                        }
                        data = new PointListMessage(pointMessages);
                        tag = MetricDataTags.SUMMARY;
                        break;
                    }
                    case HISTOGRAM: {
                        HistogramValues histogram = (HistogramValues) (record.getType() == MetricKind.HISTOGRAM ? (HistogramReading) record.getData() : HistogramValues.EMPTY);
                        Collection points = histogram.points;
                        HistogramPointMessage[] pointMessages = new HistogramPointMessage[points.size()];
                        int index = 0;
                        for (HistogramPoint point : (Collection<HistogramPoint>) points) {
                            int next = index + 1;
                            ProtoPart[] attributes = ProtoPart.fromAttributes(point.getAttributes());
                            ExemplarMessage[] exemplars = ExemplarMessage.fromExemplars(point.getExemplars());
                            pointMessages[index] = new HistogramPointMessage(point.getStartTime(), point.getEndTime(), point.getCount(), point.getSum(), point.hasMin(), point.getMin(), point.hasMax(), point.getMax(), point.getBoundaries(), point.getBucketCounts(), exemplars, attributes);
                            index = next;
                        }
                        // Histograms pair their points with the converted temporality, and the
                        // same holds for exponential histograms.
                        data = new ProtoPart(pointMessages, CommonUtils.toAggregation(histogram.temporality));
                        tag = MetricDataTags.HISTOGRAM;
                        break;
                    }
                    case EXPONENTIAL_HISTOGRAM: {
                        ExpHistogramValues histogram = (ExpHistogramValues) (record.getType() == MetricKind.EXPONENTIAL_HISTOGRAM ? (ExpHistogramReading) record.getData() : ExpHistogramValues.EMPTY);
                        Collection points = histogram.points;
                        ExpHistogramPointMessage[] pointMessages = new ExpHistogramPointMessage[points.size()];
                        int index = 0;
                        for (ExpHistogramPoint point : (Collection<ExpHistogramPoint>) points) {
                            int next = index + 1;
                            ProtoPart[] attributes = ProtoPart.fromAttributes(point.getAttributes());
                            ExemplarMessage[] exemplars = ExemplarMessage.fromExemplars(point.getExemplars());
                            ExpBuckets positive = point.getPositiveBuckets();
                            // Positive and negative buckets each become a message holding only the
                            // offset and the counts.
                            ExpBucketsMessage positiveMessage = new ExpBucketsMessage(positive.getOffset(), positive.getCounts());
                            ExpBuckets negative = point.getNegativeBuckets();
                            ExpBucketsMessage negativeMessage = new ExpBucketsMessage(negative.getOffset(), negative.getCounts());
                            pointMessages[index] = new ExpHistogramPointMessage(point.getStartTime(), point.getEndTime(), point.getScale(), point.getCount(), point.getSum(), point.hasMin(), point.getMin(), point.hasMax(), point.getMax(), point.getZeroCount(), positiveMessage, negativeMessage, attributes, exemplars);
                            index = next;
                        }
                        data = new ProtoPart(pointMessages, CommonUtils.toAggregation(histogram.temporality));
                        tag = MetricDataTags.EXPONENTIAL_HISTOGRAM;
                        break;
                    }
                    default:
                        // A kind not listed leaves both values null, and the method then returns
                        // EmptyMessages.NONE.
                        data = null;
                        tag = null;
                        break;
                }
                return (tag == null || data == null) ? EmptyMessages.NONE : new MetricMessage(name, description, unit, data, tag);
            }
            case 9: {
                SpanRecord span = (SpanRecord) obj;
                // This case converts a SpanRecord into a TraceSpan, turning its events, links, ids
                // and status into message fields.
                ProtoPart[] attributes = ProtoPart.fromAttributes(span.getAttributes());
                List events = span.getEvents();
                // Empty lists reuse shared EMPTY arrays, so nothing is allocated and the loop
                // below does not run.
                SpanEventMessage[] eventMessages = events.isEmpty() ? SpanEventMessage.EMPTY : new SpanEventMessage[events.size()];
                int eventIndex = 0;
                for (SpanEvent event : (List<SpanEvent>) events) {
                    long time = event.time;
                    byte[] eventName = StringBytes.encode(event.name);
                    Links eventAttributes = event.attributes;
                    // The last argument is the dropped count, total minus kept: 5 recorded
                    // attributes with 3 kept give 2.
                    eventMessages[eventIndex] = new SpanEventMessage(time, eventName, ProtoPart.fromAttributes(eventAttributes), event.totalAttributeCount - eventAttributes.size());
                    eventIndex++;
                }
                List links = span.getLinks();
                SpanLinkMessage[] linkMessages = links.isEmpty() ? SpanLinkMessage.EMPTY : new SpanLinkMessage[links.size()];
                int linkIndex = 0;
                for (Link link : (List<Link>) links) {
                    // Every link must be a LinkImpl; its context supplies the trace id, span id,
                    // flags and encoded state.
                    LinkImpl linkImpl = (LinkImpl) link;
                    byte[] linkState = TraceSpan.encodePairs(linkImpl.context.state);
                    TraceContextImpl linkContext = linkImpl.context;
                    String linkTraceId = linkContext.traceId;
                    String linkSpanId = linkContext.spanId;
                    ContextFlags linkFlags = linkContext.flags;
                    ChatUserList chatUserList = linkImpl.attributes;
                    ProtoPart[] linkAttributes = ProtoPart.fromAttributes(chatUserList);
                    linkMessages[linkIndex] = new SpanLinkMessage(linkTraceId, linkSpanId, linkFlags, linkState, linkAttributes, linkImpl.totalAttributeCount - chatUserList.size());
                    linkIndex++;
                }
                // A parent id is sent only when the parent context is valid; otherwise it is null.
                String parentSpanId = ((TraceContextImpl) span.getParentContext()).valid ? ((TraceContextImpl) span.getParentContext()).spanId : null;
                byte[] state = TraceSpan.encodePairs(((TraceContextImpl) span.getContext()).state);
                String traceId = ((TraceContextImpl) span.getContext()).traceId;
                String spanId = ((TraceContextImpl) span.getContext()).spanId;
                byte[] spanName = StringBytes.encode(span.getName());
                ProtoEnumValue spanKind = TraceSpan.toSpanKind(span.getKind());
                long startTime = span.getStartTime();
                long endTime = span.getEndTime();
                // Attributes, events and links each report total minus kept as their dropped
                // count.
                int droppedAttributes = span.getTotalAttributeCount() - span.getAttributes().size();
                int droppedEvents = span.getTotalEventCount() - span.getEvents().size();
                int droppedLinks = span.getTotalLinkCount() - span.getLinks().size();
                SpanStatus status = span.getStatus();
                // The status must be a SpanStatusImpl; its code and encoded description form the
                // status message.
                ProtoPart statusMessage = new ProtoPart(ProtoPart.statusCodeOf(status), StringBytes.encode(((SpanStatusImpl) status).description));
                ContextFlags flags = ((TraceContextImpl) span.getContext()).flags;
                return new TraceSpan(traceId, spanId, state, parentSpanId, spanName, spanKind, startTime, endTime, attributes, droppedAttributes, eventMessages, droppedEvents, linkMessages, droppedLinks, statusMessage, flags);
            }
            case 10: {
                Map.Entry entry = (Map.Entry) obj;
                // The key is joined to the comma-separated values. For example, key "a" with
                // values x and y gives "a=x,y". The value must be an Iterable of CharSequence.
                return ((String) entry.getKey()) + "=" + String.join(",", (Iterable) entry.getValue());
            }
            case 11:
                // The input must be an Integer; its decimal text is returned.
                return ((Integer) obj).toString();
            case 12:
                // Only null is accepted here, and the result is the text "null"; any other object
                // throws ClassCastException.
                if (obj != null) {
                    throw new ClassCastException();
                }
                return "null";
            case 13: {
                // The cast only checks the type; each call returns a new EmptyRecord no matter
                // what the entry holds.
                SourceEntry sourceEntry = (SourceEntry) obj;
                return new EmptyRecord();
            }
            case 14:
                return ((SourceEntry) obj).value;
            case 15:
                // The comparison includes the bound: 23.0 gives true and 22.9 gives false.
                return Boolean.valueOf(((Double) obj).doubleValue() >= 23.0d);
            case 16: {
                PendingText pendingText = (PendingText) obj;
                String rendered = TextRenderer.render(pendingText.buffer);
                // After rendering, the buffer is cleared, so a later call on the same object
                // passes null to render.
                pendingText.buffer = null;
                return rendered;
            }
            default: {
                // The argument must be a String or null, but it is not used; each call returns a
                // new, empty HashMap.
                String key = (String) obj;
                return new HashMap();
            }
        }
    }
}
