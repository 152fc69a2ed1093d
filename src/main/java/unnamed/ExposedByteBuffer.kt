/*
 * Exposes ByteArrayOutputStream's backing array without copying; only the first size() bytes hold
 * written data.
 */
package unnamed

import java.io.ByteArrayOutputStream

public class ExposedByteBuffer : ByteArrayOutputStream {
    public constructor() : super(8193) {
    }

    public final fun getBuffer(): ByteArray {
        return this.buf
    }
}
