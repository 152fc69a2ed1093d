/*
 * Exposes Kotlin's shared EmptySet singleton under two names that refer to the same object.
 */
package unnamed;

import kotlin.collections.EmptySet;

public abstract class EmptyConstants {
    public static final EmptySet emptySet = EmptySet.INSTANCE;
    public static final EmptySet emptyCopy = EmptyConstants.emptySet;
}
