/*
 * Builds a ValuesMessage by changing the base class's instance. Each setter first calls
 * copyOnWrite, then applies its change through a ValuesMessage static helper.
 */
package unnamed;

public final class ProtoMessageBuilder extends ProtoBuilderBase implements ValuesBaseInterface {
    public final void addAllValues(Iterable iterable) {
        this.copyOnWrite();
        ValuesMessage.addAllValues((ValuesMessage) this.instance, iterable);
    }

    public final void setFlag(boolean value) {
        this.copyOnWrite();
        ValuesMessage.setFlag((ValuesMessage) this.instance, value);
    }

    /**
     * Hands the initial message data straight to ProtoBuilderBase.
     */
    public ProtoMessageBuilder(com.google.protobuf.g data) {
        super(data);
    }
}
