/*
 * Builder for a message with a single string name: setName calls copyOnWrite before it writes the
 * name into the builder's instance.
 */
package unnamed;

public final class ProtoStringMessageBuilder extends ProtoMessageBuilder implements ProtoMessageOrBuilder {
    public ProtoStringMessageBuilder(com.google.protobuf.g message) {
        super(message);
    }

    public final void setName(String string) {
        copyOnWrite();
        ProtoStringMessage.setName((ProtoStringMessage)this.instance, string);
    }
}
