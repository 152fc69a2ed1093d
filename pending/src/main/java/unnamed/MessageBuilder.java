/*
 * Builder whose two setters each call copyOnWrite before passing the instance and the value to a
 * static method of com.google.protobuf.m.
 */
package unnamed;

public final class MessageBuilder extends ProtoBuilderBase implements ValuesBaseInterface {
    public final void setIntValue(int value) {
        copyOnWrite();
        com.google.protobuf.m.l((com.google.protobuf.m) this.instance, value);
    }

    public final void setLongValue(long value) {
        copyOnWrite();
        com.google.protobuf.m.k((com.google.protobuf.m) this.instance, value);
    }

    public MessageBuilder(com.google.protobuf.g gVar) {
        super(gVar);
    }
}
