/*
 * Event builder that collects attribute values in a store created lazily, then turns its fields
 * and a snapshot of those attributes into an AnalyticsEventData. cacheResponse and createResponse
 * both hold the same lock object, so a snapshot cannot interleave with a put.
 */
package unnamed;

public final class CachingRequest extends MutableEventBase {
    public final Object lock;
    public AttributeStore cache;

    public CachingRequest(LogLimits logLimits, ChatTarget chatTarget, ChatMessage chatMessage, String text, long createdAt, long recordedAt, EventContext context, EventMetadata metadata, AttributeStore cache) {
        super(logLimits, chatTarget, chatMessage, createdAt, recordedAt, context, metadata, null, text);
        this.lock = new Object();
        this.cache = cache;
    }

    @Override
    public final void cacheResponse(AttributeKey attributeKey, Object value) {
        // A null key, an empty key or a null value is dropped silently. The key is checked again
        // after conversion to its internal form.
        if (attributeKey == null || attributeKey.key.isEmpty() || value == null) {
            return;
        }
        InternalAttributeKey internalKey = InternalAttributeKey.of(attributeKey);
        if (internalKey.key.isEmpty()) {
            return;
        }
        synchronized (this.lock) {
            // The store is only created on the first accepted write, with argument 128. A request
            // that never caches anything therefore keeps a null store.
            if (this.cache == null) {
                this.cache = new AttributeStore(128);
            }
            this.cache.put(internalKey, value);
        }
    }

    @Override
    public final AnalyticsEvent createResponse() {
        AnalyticsEventData eventData;
        synchronized (this.lock) {
            ChatTarget chatTarget = this.target;
            ChatMessage chatMessage = this.message;
            String text = this.text;
            long createdAt = this.createdAt;
            long recordedAt = this.recordedAt;
            EventContext context = this.context;
            EventMetadata metadata = this.metadata;
            AttributeSnapshot snapshot;
            // Java monitors are reentrant, so the same thread takes this nested block without
            // blocking. With no store yet, the snapshot is EMPTY and the total count passed on is
            // 0.
            synchronized (this.lock) {
                AttributeStore store = this.cache;
                snapshot = store == null ? AttributeSnapshot.EMPTY : store.snapshot();
            }
            AttributeStore currentCache = this.cache;
            eventData = new AnalyticsEventData(chatTarget, chatMessage, createdAt, recordedAt, context, metadata, currentCache == null ? 0 : currentCache.totalCount, snapshot, text);
        }
        return eventData;
    }
}
