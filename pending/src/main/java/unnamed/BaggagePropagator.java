/*
 * Exposes one shared instance whose item collection is the single header name "baggage". Class
 * initialization also forces PropagatorSupport to initialize and creates a logger named after this
 * class.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

public final class BaggagePropagator implements CollectionSource {
    public static final List fields;
    public static final BaggagePropagator INSTANCE;

    static {
        fields = Collections.singletonList("baggage" );
        INSTANCE = new BaggagePropagator();
        // Reading the field makes sure PropagatorSupport is initialized.
        int initValue = PropagatorSupport.value;
        Logger.getLogger(BaggagePropagator.class.getName());
    }

    /**
     * Returns the same immutable list on every call, so callers cannot add to it.
     */
    @Override
    public final Collection getItems() {
        return fields;
    }

    @Override
    public final String toString() {
        return "W3CBaggagePropagator";
    }
}
