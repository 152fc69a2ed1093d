package unnamed

/**
 * Either pulls ad wrappers under a time limit and reports their failures, or stores images in a
 * size-limited LRU cache that hands oversized entries to a weak cache.
 */
public class ExpiringCache {
  /**
   * Only one constructor's set of methods works on an instance, because the other methods' casts
   * of source or target throw ClassCastException.
   */
  private val ttlMillis: Long
  private val source: Any
  private val target: Any

  public constructor(iterator: WrapperIterator, trackError: ErrorTracker, ttlMillis: Long) {
    source = iterator
    target = trackError
    this.ttlMillis = ttlMillis
  }

  public constructor(ttlMillis: Long, weakCache: WeakImageCache) {
    this.ttlMillis = ttlMillis
    source = weakCache
    target = StrongLruCache(this, ttlMillis)
  }

  /** Pulls wrappers until one loads, reporting each failure; returns null once none are left. */
  public suspend fun collectUntilResult(): LoadedAd? {
    while (true) {
      // A null wrapper means the iterator is exhausted.
      val wrapper = (source as WrapperIterator).next() ?: return null
      when (wrapper) {
        is WrapperSuccess -> return LoadedAd(wrapper.ad, wrapper.info)
        is WrapperFailure -> (target as ErrorTracker).invoke(wrapper.error, wrapper.toErrorLogs())
      }
    }
  }

  public suspend fun fetchWithTimeout(): LoadedAd? {
    val result = awaitWithTimeoutResult(ttlMillis) {
      collectUntilResult()
    }
    // On timeout the failure is reported as WrapperErrorTimeout with no logs, and null is
    // returned.
    return result.getOrElse {
      (target as ErrorTracker).invoke(AdError.WrapperErrorTimeout, emptyList())
      null
    }
  }

  public fun put(key: CacheKey, image: CachedImage, extras: Map<String, Any?>, size: Long) {
    val cache = target as StrongLruCache
    val map = cache.map
    if (size <= cache.maxSize) {
      val entry = CacheEntry(image, extras, size)
      val previous = map.put(key, entry)
      // The new entry's size is added first, and a replaced entry's size is removed next. For
      // example, at 10 with a 3 replaced by a 5, this gives 15 and then 12.
      cache.currentSize = cache.size + cache.sizeOf(key, entry)
      if (previous != null) {
        cache.currentSize = cache.size - cache.sizeOf(key, previous)
        cache.entryRemoved(key, previous, entry)
      }
      // Evicts entries until the total fits maxSize again.
      cache.trimToSize(cache.maxSize)
      return
    }
    // Entries larger than the whole cache go to the weak cache instead.
    val previous = map.remove(key)
    // Drops any smaller copy already held here, so the key lives only in the weak cache.
    if (previous != null) {
      cache.currentSize = cache.size - cache.sizeOf(key, previous)
      cache.entryRemoved(key, previous, null)
    }
    (source as WeakImageCache).set(key, image, extras, size)
  }
}
