/*
 * Declares seven abstract operations: collecting items and building maps or tables, registering
 * and attaching items, dispatching to a LocalStore, and resolving a DocumentKey to a KeyedItem.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract interface ConfigSource {

   abstract HashMap collectItems(Iterable items);

   abstract HashMap buildMap(MapRequest request, KeyHelper helper, Set keys, ByteStringFactory factory);

   abstract Map createTable(String name, KeyHelper helper, int limit);

   abstract void register(ArrayList items);

   abstract void dispatch(LocalStore store);

   abstract void attach(KeyedItem item, ItemConfig config);

   abstract KeyedItem resolve(DocumentKey key);
}
