/*
 * Contract for a string-keyed store that reads values with a fallback, writes, removes and lists
 * all entries in order.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;

public interface KeyValueStore {

    KeyValueStoreDefaults DEFAULT = KeyValueStoreDefaults.INSTANCE;

    Object getValue(String key, Serializable defaultValue);

    void setValue(String key, Object value);

    LinkedHashMap getAll();

    void remove(String key);

    /**
     * Defaults to supported, so only stores that cannot work need to override it.
     */
    default boolean isSupported() {
        return true;
    }
}
