/*
 * Contract for objects that produce their own byte encoding and may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface Encodable {
    byte[] getEncoded() throws IOException;
}
