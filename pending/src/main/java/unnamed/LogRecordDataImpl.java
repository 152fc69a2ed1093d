/*
 * An immutable value object for one log record: resource, scope info, two nanosecond timestamps,
 * span context, severity with optional text, an attribute count with attributes, an optional body
 * and an optional event name. The interface getters map onto these fields under different names.
 * equals and hashCode use every field, with null handling only for severityText, bodyValue and
 * eventName, and toString prints all fields in declaration order.
 */
package unnamed;

public final class LogRecordDataImpl
implements AnalyticsEvent {
    public final ChatTarget resource;
    public final ChatMessage instrumentationScopeInfo;
    public final long timestampEpochNanos;
    public final long observedTimestampEpochNanos;
    public final SpanContextRecord spanContext;
    public final LogSeverity severity;
    /**
     * May be null; equals, hashCode and toString all allow it.
     */
    public final String severityText;
    /**
     * Exposed through getSeverity, not through any attribute-named getter.
     */
    public final int totalAttributeCount;
    public final ChatUserList attributes;
    /**
     * bodyValue and eventName may both be null.
     */
    public final MessageValue bodyValue;
    public final String eventName;

    /**
     * Stores the arguments as given with no null checks. resource, instrumentationScopeInfo,
     * spanContext, severity and attributes must be non-null, because equals and hashCode call
     * methods on them.
     */
    public LogRecordDataImpl(ChatTarget resource, ChatMessage instrumentationScopeInfo, long timestampEpochNanos, long observedTimestampEpochNanos, SpanContextRecord spanContext, LogSeverity severity, String severityText, int totalAttributeCount, ChatUserList attributes, MessageValue bodyValue, String eventName) {
        this.resource = resource;
        this.instrumentationScopeInfo = instrumentationScopeInfo;
        this.timestampEpochNanos = timestampEpochNanos;
        this.observedTimestampEpochNanos = observedTimestampEpochNanos;
        this.spanContext = spanContext;
        this.severity = severity;
        this.severityText = severityText;
        this.totalAttributeCount = totalAttributeCount;
        this.attributes = attributes;
        this.bodyValue = bodyValue;
        this.eventName = eventName;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof LogRecordDataImpl) {
            LogRecordDataImpl other = (LogRecordDataImpl) object;
            String otherEventName = other.eventName;
            MessageValue otherBodyValue = other.bodyValue;
            String otherSeverityText = other.severityText;
            // Compares the non-null fields first; primitives compare by value and objects by
            // equals, and any mismatch falls through to return false.
            if (this.resource.equals(other.resource) && this.instrumentationScopeInfo.equals(other.instrumentationScopeInfo)
                    && this.timestampEpochNanos == other.timestampEpochNanos
                    && this.observedTimestampEpochNanos == other.observedTimestampEpochNanos
                    && this.spanContext.equals(other.spanContext) && this.severity.equals(other.severity)) {
                String ownSeverityText = this.severityText;
                // The three nullable fields count as equal when both are null or when equals
                // holds, so a null and a non-null value always differ.
                if ((ownSeverityText == null ? otherSeverityText == null : ownSeverityText.equals(otherSeverityText))
                        && this.totalAttributeCount == other.totalAttributeCount && this.attributes.equals(other.attributes)) {
                    MessageValue ownBodyValue = this.bodyValue;
                    if (ownBodyValue == null ? otherBodyValue == null : ownBodyValue.equals(otherBodyValue)) {
                        String ownEventName = this.eventName;
                        if (ownEventName == null ? otherEventName == null : ownEventName.equals(otherEventName)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final AttributeMap getAttributes() {
        return this.attributes;
    }

    @Override
    public final ChatMessage getIdentifier() {
        return this.instrumentationScopeInfo;
    }

    @Override
    public final String getEventName() {
        return this.eventName;
    }

    @Override
    public final String getLabel() {
        return this.severityText;
    }

    @Override
    public final MessageValue getTarget() {
        return this.bodyValue;
    }

    @Override
    public final ChatTarget getPayload() {
        return this.resource;
    }

    /**
     * Returns the record's own timestamp, not a length of time; getTimestamp returns the observed
     * timestamp instead.
     */
    @Override
    public final long getDuration() {
        return this.timestampEpochNanos;
    }

    @Override
    public final LogSeverity getState() {
        return this.severity;
    }

    @Override
    public final long getTimestamp() {
        return this.observedTimestampEpochNanos;
    }

    @Override
    public final SpanContextInfo getSource() {
        return this.spanContext;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals; each step XORs a field hash into the
        // running value and multiplies by 1000003. The seed is 0xF4243, which is 1000003 in
        // decimal.
        int hash = ((this.resource.hashCode() ^ 0xF4243) * 1000003 ^ this.instrumentationScopeInfo.hashCode()) * 1000003;
        // Each long is reduced to an int by XORing its high and low 32 bits; for example,
        // 0x100000001 gives 1 ^ 1 = 0.
        long timestamp = this.timestampEpochNanos;
        long observedTimestamp = this.observedTimestampEpochNanos;
        hash = ((((hash ^ (int) (timestamp ^ timestamp >>> 32)) * 1000003 ^ (int) (observedTimestamp ^ observedTimestamp >>> 32)) * 1000003
                ^ this.spanContext.hashCode()) * 1000003 ^ this.severity.hashCode()) * 1000003;
        // A null field contributes 0, which keeps hashCode consistent with equals treating two
        // nulls as equal.
        String text = this.severityText;
        hash = (((hash ^ (text == null ? 0 : text.hashCode())) * 1000003 ^ this.totalAttributeCount) * 1000003
                ^ this.attributes.hashCode()) * 1000003;
        MessageValue body = this.bodyValue;
        hash = (hash ^ (body == null ? 0 : body.hashCode())) * 1000003;
        String name = this.eventName;
        return hash ^ (name != null ? name.hashCode() : 0);
    }

    /**
     * Returns the attribute count, while the LogSeverity value comes from getState.
     */
    @Override
    public final int getSeverity() {
        return this.totalAttributeCount;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LogRecordDataImpl{resource=");
        stringBuilder.append(this.resource);
        stringBuilder.append(", instrumentationScopeInfo=");
        stringBuilder.append(this.instrumentationScopeInfo);
        stringBuilder.append(", timestampEpochNanos=");
        stringBuilder.append(this.timestampEpochNanos);
        stringBuilder.append(", observedTimestampEpochNanos=");
        stringBuilder.append(this.observedTimestampEpochNanos);
        stringBuilder.append(", spanContext=");
        stringBuilder.append(this.spanContext);
        stringBuilder.append(", severity=");
        stringBuilder.append(this.severity);
        stringBuilder.append(", severityText=");
        stringBuilder.append(this.severityText);
        stringBuilder.append(", totalAttributeCount=");
        stringBuilder.append(this.totalAttributeCount);
        stringBuilder.append(", attributes=");
        stringBuilder.append(this.attributes);
        stringBuilder.append(", bodyValue=");
        stringBuilder.append(this.bodyValue);
        stringBuilder.append(", eventName=");
        // The event name and closing brace are added through StringUtils4.concat, which yields the
        // returned string.
        return StringUtils4.concat(stringBuilder, this.eventName, "}");
    }
}
