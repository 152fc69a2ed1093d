/*
 * Builds a TimeMillisMessage protobuf whose only setter here writes a time value in milliseconds.
 */
package unnamed;

public final class LongFieldBuilder extends ProtoMessageBuilder implements ValuesBaseInterface {
    public LongFieldBuilder(com.google.protobuf.g defaultInstance) {
        super(defaultInstance);
    }

    public final void setTimeMillis(long value) {
        this.copyOnWrite();
        TimeMillisMessage.setTimeMillis((TimeMillisMessage)this.instance, value);
    }
}
