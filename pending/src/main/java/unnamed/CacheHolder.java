/*
 * Pairs an initially empty entry map with a source event; the context argument is accepted but not
 * stored.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class CacheHolder {
    public final HashMap entries = new HashMap();
    public final Event3 source;

    public CacheHolder(Context context, Event3 source) {
        this.source = source;
    }
}
