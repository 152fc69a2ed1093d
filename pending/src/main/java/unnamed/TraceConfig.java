/*
 * Bundles per-instance defaults and collections. options and settings start at shared defaults and
 * can be replaced, while the identity map, two lists, clock and a Buffer2 built with 3 stay fixed.
 * The cache compares keys by reference, not by equals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;

public final class TraceConfig {
    public Clock3 options = AuthSecurity.DEFAULT;
    public ChatTarget settings = ChatTarget.DEFAULT;
    public final IdentityHashMap cache = new IdentityHashMap();
    public final ArrayList pending = new ArrayList();
    public final ArrayList history = new ArrayList();
    public final StreamMediaHelper clock = StreamMediaHelper.DEFAULT;
    public final Buffer2 buffer = new Buffer2(3);
}
