/*
 * Holds one shared WeakHashMap whose keys do not keep their objects alive.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakRegistry {

  public static final WeakHashMap registry = new WeakHashMap<>();
}
