/*
 * Plain mutable record of an event's name, category, properties and three long fields, with no
 * logic.
 */
package unnamed;

import java.util.Map;

public final class EventRecord {
   public String category;
   public long endMillis;
   public String name;
   public Map properties;
   public long startMillis;
   public long timestamp;
}
