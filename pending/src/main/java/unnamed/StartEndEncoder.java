/*
 * Singleton ObjectEncoder that writes a TimeRange as two fields, startMs and endMs. Their
 * descriptors carry protobuf tags 1 and 2.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class StartEndEncoder implements ObjectEncoder {
    public static final StartEndEncoder INSTANCE = new StartEndEncoder();
    public static final FieldDescriptor startMsDescriptor;
    public static final FieldDescriptor endMsDescriptor;

    static {
        // Each descriptor's property map holds a ProtobufTag keyed by its class, with the tag
        // number set on the builder before build(); changing 1 or 2 changes the encoded field
        // numbers.
        HttpResponse2 startTag = HttpResponse2.builder();
        startTag.tag = 1;
        HashMap startProperties = ComposerTraceHelper.mapOf(ProtobufTag.class, startTag.build());
        startMsDescriptor = new FieldDescriptor("startMs", ComposerTraceHelper.unmodifiableCopy(startProperties));
        HttpResponse2 endTag = HttpResponse2.builder();
        endTag.tag = 2;
        HashMap endProperties = ComposerTraceHelper.mapOf(ProtobufTag.class, endTag.build());
        endMsDescriptor = new FieldDescriptor("endMs", ComposerTraceHelper.unmodifiableCopy(endProperties));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TimeRange range = (TimeRange) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // obj must be a TimeRange and obj2 an ObjectEncoderContext, or the casts throw. Fields are
        // added in tag order.
        objectEncoderContext.add(startMsDescriptor, range.startMs);
        objectEncoderContext.add(endMsDescriptor, range.endMs);
    }
}
