/*
 * Serializes a ChatTarget and a map of entries as three fields: metadata, the map and the target's
 * value. computeSize must run before write on the same ValueStack, because it builds the metadata
 * and pushes it for write to poll back. The shared instance uses separate static caches for
 * writing and for sizing maps.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class MapEntryCodec implements MessageSchema {
    public static final MapEntryCodec instance = new MapEntryCodec();
    public static final FloatingButtonController mapWriteCache;
    public static final FloatingButtonController mapSizeCache;

    static {
        // Touches ValueStack so its static state is initialized first
        AtomicInteger atomicInteger = ValueStack.nextId;
        mapWriteCache = new FloatingButtonController(4);
        mapSizeCache = new FloatingButtonController(4);
    }

    @Override // unnamed.MessageSchema
    public final void write(MessageWriter writer, Object data, Object map, ValueStack stack) {
        ChatTarget chatTarget = (ChatTarget) data;
        Map entries = (Map) map;
        // Reuses the metadata stored by computeSize
        TargetMetadata metadata = (TargetMetadata) stack.pollObject(TargetMetadata.class);
        writer.writeMessage(FieldNumbers.METADATA_FIELD, metadata);
        writer.writeMap(FieldNumbers.MAP_FIELD, entries, CompositeHelper.MAP_VALUE_TYPE, stack, mapWriteCache);
        writer.writeValue(FieldNumbers.VALUE_FIELD, chatTarget.value, stack);
    }

    @Override // unnamed.MessageSchema
    public final int computeSize(Object data, Object map, ValueStack stack) {
        ChatTarget chatTarget = (ChatTarget) data;
        Map entries = (Map) map;
        // Pushed onto the stack so that write encodes exactly the metadata that was measured here.
        TargetMetadata metadata = TargetMetadata.fromTarget(chatTarget);
        stack.appendObject(metadata);
        int messageSize = MessageSizeHelper.computeMessageSize(FieldNumbers.METADATA_FIELD, metadata);
        // The map and value sizers also receive the stack. Keeping the field order here the same
        // as in write keeps any use they make of it aligned.
        int mapSize = MapSizeHelper.computeMapSize(FieldNumbers.MAP_FIELD, entries, CompositeHelper.MAP_VALUE_TYPE, stack, mapSizeCache) + messageSize;
        // Total is metadata plus map plus value size; for example, 5 + 20 + 8 gives 33.
        return MapSizeHelper.computeValueSize(FieldNumbers.VALUE_FIELD, chatTarget.value, stack) + mapSize;
    }
}
