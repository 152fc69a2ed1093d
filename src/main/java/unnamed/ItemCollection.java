package unnamed;

import java.util.Collection;

/**
 * Declares no members; implementers follow the plain Collection contract unchanged.
 */
public interface ItemCollection extends Collection {
}
