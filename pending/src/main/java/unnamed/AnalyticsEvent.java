/*
 * Read-only view of an event record, giving its source, identifier, payload, severity, timing,
 * label, attributes, name, state and target.
 */
package unnamed;

public interface AnalyticsEvent {
    RecordSource getSource();

    ChatMessage getIdentifier();

    ChatTarget getPayload();

    int getSeverity();

    long getTimestamp();

    long getDuration();

    String getLabel();

    EventPayload3 getAttributes();

    String getEventName();

    RecordState getState();

    MessageValue getTarget();
}
