/*
 * Base for objects that serialize themselves: encodeTo wraps the stream in a ProtoWriter3, hands
 * it to encodeContents, and closes the writer afterwards, even when an exception is thrown.
 */
package unnamed;

import java.io.OutputStream;

public abstract class EncodableObject {
    public abstract void encodeContents(ProtoOutput writer);

    public abstract int encodedLength();

    public final void encodeTo(OutputStream outputStream) {
        try (ProtoWriter3 protoWriter3 = new ProtoWriter3(outputStream)) {
            encodeContents(protoWriter3);
        }
    }
}
