package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * A collection of unused segments, necessary to avoid GC churn and zero-fill overhead.
 */
internal object SegmentPool {
  /** The maximum number of bytes to pool. */
  private const val MAX_SIZE = 64 * 1024 // 64 KiB.

  /** A sentinel segment to indicate that the pool is locked. */
  val LOCK = Segment(
    data = ByteArray(0),
    pos = 0,
    limit = 0,
    shared = false,
    owner = false
  )

  /**
   * Number of hash buckets to speed up concurrency for segment pool operations.
   * The number is based on the number of processors in the device.
   */
  private val HASH_BUCKET_COUNT: Int

  /*** Hash array storing sharded linked lists of segments, indexed by thread */
  private val hashBuckets: Array<AtomicReference<Segment?>>

  init {
    val p = Runtime.getRuntime().availableProcessors() * 2
    // Bucket count is a power of two, so ANDing with count - 1 picks a bucket; e.g. 4 processors
    // give p = 8 and highestOneBit(7) = 4.
    HASH_BUCKET_COUNT = Integer.highestOneBit(p - 1)
    hashBuckets = Array(HASH_BUCKET_COUNT) { AtomicReference(null) }
  }

  /**
   * Size of the segments in the pool. We can only recycle segments with the exact size for both
   * performance and reusability reasons.
   */
  private const val SEGMENT_SIZE = 8192

  fun take(): Segment {
    // Threads whose ids share the low bits share a bucket.
    val index = (Thread.currentThread().id.toInt()) and (HASH_BUCKET_COUNT - 1)
    val firstRef = hashBuckets[index]

    // Swapping in LOCK claims the bucket; each branch that got a real value must store a value
    // back, or the bucket stays locked.
    val first = firstRef.getAndSet(LOCK)
    when {
      // A fresh segment is returned instead of waiting for the other holder.
      first === LOCK -> {
        // The pool was locked. Give up.
        return Segment()
      }

      first == null -> {
        // Pool is empty. Give up.
        firstRef.set(null)
        return Segment()
      }

      else -> {
        // Take a segment. Replace the bucket with its next.
        firstRef.set(first.next)
        first.next = null
        // Limit is reset because, in the pool, the head's limit holds the bucket's byte total.
        first.limit = 0
        return first
      }
    }
  }

  /** Returns [segment] to the pool, or does nothing if the pool is at its maximum capacity. */
  fun recycle(segment: Segment) {
    // A segment still linked into a list throws IllegalArgumentException.
    require(segment.next == null && segment.prev == null)
    if (segment.shared) return // This segment cannot be recycled.

    val index = (Thread.currentThread().id.toInt()) and (HASH_BUCKET_COUNT - 1)
    val firstRef = hashBuckets[index]

    val first = firstRef.getAndSet(LOCK)
    when {
      // The segment is dropped rather than waiting for the bucket.
      first === LOCK -> {
        // A take() is currently in progress, or our hash bucket is being contended.
        return
      }

      (first?.limit ?: 0) >= MAX_SIZE -> {
        // Pool is maxed out. Replace the bucket.
        firstRef.set(first)
        return
      }

      else -> {
        // Prepend the segment to the bucket.
        segment.next = first
        segment.pos = 0
        // The new head records the running total; e.g. a third segment gives 24576, and the bucket
        // refuses more once it reaches 8 segments.
        segment.limit = (first?.limit ?: 0) + SEGMENT_SIZE
        firstRef.set(segment)
      }
    }
  }
}
