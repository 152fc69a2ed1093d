/*
 * Holds a lock and an insertion-ordered map shared by every instance, plus a handler and a store
 * per instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CacheHolder2 {
   public static final Object LOCK = new Object();
   public static final LinkedHashMap CACHE = new LinkedHashMap();
   public final CoreTaskHandler pool = new CoreTaskHandler(11);
   public final DiagnosticsStore queue = new DiagnosticsStore(21);
}
