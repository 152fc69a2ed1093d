/*
 * Writes a JSON name or boolean value. Each call returns a writer for chaining and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface JsonWriter3 {
    JsonWriter3 writeBoolean(boolean value) throws IOException;

    JsonWriter3 writeName(String name) throws IOException;
}
