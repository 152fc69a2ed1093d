/*
 * Holds one static map, created by MapUtils.newMap when the class loads and shared by every
 * reader.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultsHolder {
    public static final Map defaults = MapUtils.newMap();
}
