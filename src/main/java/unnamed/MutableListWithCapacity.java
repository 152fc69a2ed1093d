/*
 * List with random access that can produce a mutable copy sized for a given capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface MutableListWithCapacity extends List, RandomAccess {

    MutableListWithCapacity mutableCopyWithCapacity(int capacity);
}
