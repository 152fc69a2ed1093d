/*
 * A single-method callback that receives a raw Map.
 */
package unnamed;

import java.util.Map;

public interface MapCallback {
    void onMap(Map map);
}
