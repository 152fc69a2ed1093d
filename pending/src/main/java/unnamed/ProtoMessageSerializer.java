/*
 * Stateless serializer for ProtoMessageImpl values. It computes the encoded size of, and writes, a
 * message with two fields. The first is a repeated field of items, each handled by ItemSerializer.
 * The second is an aggregation field.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProtoMessageSerializer implements MessageSerializer {

  public static final ProtoMessageSerializer INSTANCE = new ProtoMessageSerializer();

  /**
   * Sizing and writing use separate codecs; both are built with 4 when the class loads and are
   * shared by every call.
   */
  public static final Codec sizeCodec;
  public static final Codec writeCodec;

  static {
    AtomicInteger counter = ValueStack.counter;
    sizeCodec = new Codec(4);
    writeCodec = new Codec(4);
  }

  @Override
  public int getSerializedSize(Object value, ValueStack buffer) {
    // The value must be a ProtoMessageImpl, or one of the two casts throws ClassCastException.
    ProtoMessage message = (ProtoMessage) value;
    FieldDescriptor descriptor = MessageDescriptors.primaryField;
    ProtoMessageImpl impl = (ProtoMessageImpl) message;
    int size = FieldSizes.sizeRepeatedMessage(
        descriptor, impl.items, ItemSerializer.INSTANCE, buffer, sizeCodec);
    // The total is the size of the aggregation field plus the size of the repeated items, and
    // writeTo emits those same two fields so the computed size matches the written bytes.
    return ProtoSizes.sizeOf(MessageDescriptors.secondaryField,
        CommonUtils.toAggregation(impl.aggregation)) + size;
  }

  @Override
  public void writeTo(ProtoWriter writer, Object value, ValueStack buffer) throws IOException {
    ProtoMessage message = (ProtoMessage) value;
    FieldDescriptor descriptor = MessageDescriptors.primaryField;
    ProtoMessageImpl impl = (ProtoMessageImpl) message;
    writer.writeRepeatedMessage(
        descriptor, impl.items, ItemSerializer.INSTANCE, buffer, writeCodec);
    writer.writeAggregate(MessageDescriptors.secondaryField,
        CommonUtils.toAggregation(impl.aggregation));
  }
}
