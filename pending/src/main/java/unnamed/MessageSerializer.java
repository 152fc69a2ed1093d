/*
 * Reads and writes a message object's single value field under the PRIMARY key with the default
 * adapter. It uses one helper for reading and a separate helper for writing.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class MessageSerializer implements FieldSerializer {
    public static final MessageSerializer INSTANCE = new MessageSerializer();
    public static final FloatingButtonController parser;
    public static final FloatingButtonController writer;

    static {
        // Reading ValueStack.nextId makes the JVM initialize ValueStack before the two helpers are
        // built.
        AtomicInteger nextId = ValueStack.nextId;
        parser = new FloatingButtonController(4);
        writer = new FloatingButtonController(4);
    }

    @Override
    public final int readFrom(Object obj, ValueStack valueStack) {
        // The object must be both a ResourceObserver and a ValueHolder, or these casts throw
        // ClassCastException.
        ResourceObserver resourceObserver = (ResourceObserver) obj;
        return SerializationUtils.readField(SchemaKeys.PRIMARY, ((ValueHolder) resourceObserver).value, FieldAdapters.DEFAULT, valueStack, parser);
    }

    @Override
    public final void writeTo(OutputWriter outputWriter, Object obj, ValueStack valueStack) throws IOException {
        ResourceObserver resourceObserver = (ResourceObserver) obj;
        outputWriter.writeField(SchemaKeys.PRIMARY, ((ValueHolder) resourceObserver).value, FieldAdapters.DEFAULT, valueStack, writer);
    }
}
