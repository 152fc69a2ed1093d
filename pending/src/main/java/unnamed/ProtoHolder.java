/*
 * Passes its message to the ProtoBuilder constructor and adds only the ValuesBaseInterface type.
 */
package unnamed;

public final class ProtoHolder extends ProtoBuilder implements ValuesBaseInterface {
    public ProtoHolder(com.google.protobuf.g message) {
        super(message);
    }
}
