/*
 * Encodes a content event by writing its content string under the field named "content". One
 * shared encoder and its field descriptor are built once in the static block.
 */
package unnamed;

import java.io.IOException;

public final class ContentFieldEncoder implements ObjectEncoder {

    public static final ContentFieldEncoder INSTANCE;
    public static final FieldDescriptor CONTENT_KEY;

    @Override
    public final void encode(Object input, Object target) throws IOException {
        // Both arguments are cast unchecked, so any other types throw ClassCastException.
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        final ContentEventImpl contentEvent = (ContentEventImpl) input;
        final String content = contentEvent.content;
        objectEncoderContext.add(CONTENT_KEY, content);
    }

    static {
        INSTANCE = new ContentFieldEncoder();
        CONTENT_KEY = FieldDescriptor.of("content");
    }
}
