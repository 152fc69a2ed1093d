package unnamed

import java.util.Collections
import java.util.WeakHashMap

// Thread-safe set whose entries are held weakly and drop out once no longer strongly reachable.
public val trackedInstances: MutableSet<Any> = Collections.synchronizedSet(
  Collections.newSetFromMap(WeakHashMap())
)

/**
 * The initializer runs at most once, on first access.
 */
public val lazyValue: Lazy<Any?> = lazy(LazyInitializers.valueInitializer)
