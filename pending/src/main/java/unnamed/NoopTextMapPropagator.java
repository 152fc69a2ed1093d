/*
 * Stateless singleton whose getItems always returns the shared immutable empty list, so callers
 * iterate over nothing. toString gives a fixed name.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

public final class NoopTextMapPropagator implements CollectionSource {
    public static final NoopTextMapPropagator INSTANCE = new NoopTextMapPropagator();

    @Override
    public final Collection getItems() {
        return Collections.EMPTY_LIST;
    }

    public final String toString() {
        return "NoopTextMapPropagator";
    }
}
