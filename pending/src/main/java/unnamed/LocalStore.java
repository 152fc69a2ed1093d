/*
 * Declares a store that records entries, paths and key helpers, looks them up by String or
 * ItemKey, and exposes an id and a start call.
 */
package unnamed;

import java.util.List;

public interface LocalStore {
    void putEntry(StoreEntry entry);
    void putPath(SlashPath path);
    void putKeyHelper(String key, KeyHelper helper);

    KeyHelper getKeyHelper(String key);
    List getList(String key);
    StoreSession getSession(ItemKey key);
    List getItems(ItemKey key);
    String getId();
    void start();

    KeyHelper findKeyHelper(ItemKey key);
}
