package unnamed

import android.util.Log

import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.HashMap
import java.util.Objects

/*
 * Disk cache on top of a size-limited LRU cache directory. Writes to the same key are
 * serialized with per-key locks.
 */
class DiskCacheWrapper : DiskCache {
  val keyGenerator: Any
  val directory: Any
  val writeLockPool: Any
  val maxSize: Long
  var diskLruCache: Any? = null

  /**
   * Cache of APP_CACHE_SIZE_BYTES under directory; the disk cache itself is opened lazily on first
   * use.
   */
  constructor(directory: File) {
    writeLockPool = MultiRoleHelper(13)
    this.directory = directory
    maxSize = DiskCacheWrapper.APP_CACHE_SIZE_BYTES
    keyGenerator = SafeKeyGenerator()
  }

  // Header settings: no header modifiers, the default components and flags, a space as delimiter.
  constructor() {
    keyGenerator = emptyList<Any>()
    directory = HeaderComponents.DEFAULT
    writeLockPool = HeaderFlags.DEFAULT
    // 1048576 is 1024 * 1024, one MiB.
    maxSize = 1048576L
    diskLruCache = " "
  }

  /**
   * Opens the cache on the first call; synchronized so concurrent callers share one instance. A
   * failed open leaves it null, so the next call tries again.
   */
  @Throws(IOException::class)
  @Synchronized fun getDiskCache(): DiskLruCache2 {
    if (diskLruCache == null) {
      diskLruCache = DiskLruCache2.open(directory as File, maxSize)
    }
    return diskLruCache as DiskLruCache2
  }

  override fun put3(key: DigestKey, writer: ServiceHolder) { // We want to make sure that puts block so that data is available when put completes.
    // We may actually not write any data if we find that data is written by the
    // time we acquire the lock.
    val safeKey: String = (keyGenerator as SafeKeyGenerator).getSafeKey(key)
    val locker = writeLockPool as MultiRoleHelper
    // Take the per-key lock, reusing a pooled one when none is held for this key.
    val writeLock: WriteLock = synchronized(locker) {
      val locks = locker.locks as HashMap<String, WriteLock>
      var lock = locks[safeKey]
      if (lock == null) {
        val queue = (locker.pool as ObjectPool).queue as ArrayDeque<WriteLock>
        // The pool queue has its own lock apart from the locks map; a new WriteLock is made when
        // the pool is empty.
        lock = synchronized(queue) { queue.poll() } ?: WriteLock()
        locks[safeKey] = lock
      }
      // Counts the puts currently using this key's lock.
      lock.lockCount++
      lock
    }
    // Taken outside the synchronized block, so waiting here does not stall puts for other keys.
    writeLock.lock.lock()
    // The finally below releases the per-key lock even on early return or a thrown error.
    try {
      if (Log.isLoggable(DiskCacheWrapper.TAG, Log.VERBOSE)) {
        Objects.toString(key)
      }
      try { // It's possible that the write has completed already.
        val diskCache = getDiskCache()
        val current = diskCache.get(safeKey)
        if (current != null) {
          return
        }
        // A null editor means another edit is open for this key despite the per-key lock, so it is
        // raised as an error.
        val editor = diskCache.edit(safeKey)
            ?: throw IllegalStateException("Had two simultaneous puts for: $safeKey")
        try {
          val file: File = editor.getFile()
          // Commits only when the writer reports success; on false the editor stays open and is
          // aborted below.
          if (writer.acceptor.accept3(writer.value, file, writer.info)) {
            DiskLruCache2.completeEdit(editor.cache as DiskLruCache2, editor, true)
            editor.isClosed = true
          }
        } catch (e: Throwable) {
          // Aborts only if not yet committed; an abort failure is dropped so the original
          // exception propagates.
          if (!editor.isClosed) {
            try {
              editor.abort()
            } catch (e1: IOException) {
            }
          }
          throw e
        }
        if (!editor.isClosed) {
          editor.abort()
        }
      } catch (e: IOException) {
        // Write failures are ignored.
      }
    } finally {
      (writeLockPool as MultiRoleHelper).releaseLock(safeKey)
    }
  }

  override fun get4(key: DigestKey): File? {
    val safeKey: String = (keyGenerator as SafeKeyGenerator).getSafeKey(key)
    if (Log.isLoggable(DiskCacheWrapper.TAG, Log.VERBOSE)) {
      Objects.toString(key)
    }
    var result: File? = null
    try {
      val diskCache = getDiskCache()
      // Yields the entry's first file, or null when absent or when the cache cannot be read.
      val current = diskCache.get(safeKey)
      if (current != null) {
        result = current.target[0]
      }
    } catch (e: IOException) {
      // Read failures yield no file.
    }
    return result
  }

  companion object {
    /**
     * 250 * 1024 * 1024 = 262,144,000 bytes.
     */
    private const val APP_CACHE_SIZE_BYTES = 250L * 1024 * 1024
    private const val TAG = "DiskLruCacheWrapper"
  }
}
