/*
 * One holder whose meaning depends on its type code and on which constructor built it; size and
 * data are reinterpreted for each role. It serves as a bounded priority queue of longs, a digest
 * over a key and a 32-byte input, a bitmap-to-bytes transcoder, and a billing override dispatcher.
 * It also serves as a job-id completer and a weak-reference image cache that keeps each key's
 * entries ordered by timestamp. Each method casts data to the type it expects, so calling one on
 * an instance built for another role throws ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import com.google.android.gms.internal.play_billing.zzie
import com.google.android.gms.internal.play_billing.zzp
import com.google.android.gms.internal.play_billing.zzr
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.PriorityQueue
import java.util.function.Supplier
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class TypedHolder : Transformer, ModelLoaderFactory, ExtractorsProvider, zzr {
    @JvmField val type: Int
    @JvmField var size = 0
    @JvmField var data: Any? = null

    /**
     * Sets only the type; size stays 0, data stays null, and the marker merely selects this
     * overload.
     */
    constructor(type: Int, marker: Char) {
        this.type = type
    }

    /**
     * Type 10: data becomes a digest for the given identifier, and size is the output length in
     * bytes used by processBlock.
     */
    constructor(size: Int, digest: ObjectIdentifier?) {
        this.type = 10
        if (digest == null) {
            throw NullPointerException("digest == null")
        }
        this.data = DigestFactory.create(digest)
        this.size = size
    }

    /**
     * Type 1: an empty queue using the shared HEAP_COMPARATOR, filled through offerValue.
     */
    constructor(size: Int) {
        type   = 1
        this.size = size
        data   = PriorityQueue<Long>(size, HEAP_COMPARATOR)
    }

    constructor(size: Int, data: Any?, type: Int) {
        this.type = type
        this.size = size
        this.data = data
    }

    constructor(data: Any?, size: Int, type: Int) {
        this.type = type
        this.data = data
        this.size = size
    }

    /**
     * Type 0: builds a TimerListener bound to this holder and adds it to the timer's listeners.
     */
    constructor(resetTimer: ResetTimer) {
        this.type = 0
        this.data = resetTimer
        val listener = TimerListener(this, 2)
        (resetTimer.listeners as ListenerSet).add(listener)
    }

    /**
     * Type 4 gets an empty StringBuilder, type 13 an insertion-ordered map for addEntry, and any
     * other type JPEG at quality 100 for transform.
     */
    constructor(type: Int, marker: Byte) {
        this.type = type
        when (type) {
            4  -> { size = 0; data = StringBuilder() }
            13 -> { data = LinkedHashMap<Any, Any>() }
            else -> {
                data = Bitmap.CompressFormat.JPEG
                size = 100
            }
        }
    }

    /**
     * The key must be exactly size bytes and iv exactly 32 bytes, or this throws before any
     * hashing.
     */
    fun encrypt(key: ByteArray, iv: ByteArray): ByteArray {
        if (key.size != size) throw IllegalArgumentException("wrong key length")
        if (iv.size != 32)     throw IllegalArgumentException("wrong address length")
        return processBlock(key, 3, iv)
    }

    fun getSize(): Int = size

    fun getStore(): ValueStore = data as ValueStore

    override fun createSource(): SizedSource {
        val hash = size
        val keyDeriver = data as Supplier<*>
        return SizedSupplier(hash, SupplierAdapter(keyDeriver, 13))
    }

    override fun createProvider(): SizedProvider {
        val hash = size
        val keyDeriver = data as Supplier<*>
        return SizedSupplier(hash, SupplierAdapter(keyDeriver, 13))
    }

    fun getKotlinType(): KotlinType = data as KotlinType

    // Holds at most `size` values; once full, a value below the head replaces it.
    fun offerValue(value: Long?) {
        val heap = data as PriorityQueue<Long?>
        if (heap.size < size) {
            heap.add(value)
        } else {
            val top = heap.peek()
            // If the head is 9, offering 4 replaces it, while offering 10 is dropped.
            if (value!! < top!!) {
                heap.poll()
                heap.add(value)
            }
        }
    }

    /**
     * Feeds the digest a header derived from size and mode, then key, then iv, and outputs size
     * bytes. An extendable digest absorbs 4 extra bits if not yet squeezing, squeezes 8 × size
     * bits (256 for size 32), and is reinitialised for reuse. Any other digest finishes through
     * doFinal.
     */
    fun processBlock(key: ByteArray, mode: Int, iv: ByteArray): ByteArray {
        val bitLength  = size
        val header     = ChatUtils.toValueMap(bitLength, mode)
        val asn1       = data as HashDigest
        asn1.update(0, header.size, header)
        asn1.update(0, key.size, key)
        asn1.update(0, iv.size, iv)
        val output = ByteArray(bitLength)
        if (asn1 is ExtendableDigest) {
            val digest = asn1 as KeccakSponge
            if (!digest.squeezing) digest.absorbBits(15, 4)
            digest.squeeze(output, 0, 8L * bitLength)
            digest.initialize(digest.outputLength)
        } else {
            asn1.doFinal(0, output)
        }
        return output
    }

    /**
     * Here size holds a job id and data the id array, which is registered before that job is
     * marked complete.
     */
    override fun run() {
        val jobId = size
        IdTracker.register(data as IntArray)
        IdTracker.complete(jobId)
    }

    override fun toString(): String {
        return when (type) {
            7 -> "ExistenceFilter{count=$size, unchangedNames=${data as NameFilter}}"
            else -> super.toString()
        }
    }

    /**
     * Compresses the bitmap in memory with the format in data and the quality in size, recycles
     * the source handle and returns the bytes as a new resource.
     */
    override fun transform(
        resource: ResourceHandle<Bitmap>,
        options: TranscodeOptions,
    ): ResourceHandle<*> {
        val stream = ByteArrayOutputStream()
        val bitmap = resource.get() as Bitmap
        (data as Bitmap.CompressFormat).apply {
            bitmap.compress(this, size, stream)
        }
        resource.recycle()
        return BytesResource(stream.toByteArray())
    }

    /**
     * size picks the operation name; codes outside 2 to 6 map to the product-details query. A
     * missing service or any exception logs the failure and calls back with 0, and the returned
     * string is the same either way.
     */
    override fun zza(callback: zzp): Any {
        val service = data as BillingOverrideClient
        val apiId   = size

        try {
            if (service.overrideService == null) throw NullPointerException()

            val opName: String
            when (apiId) {
                2 -> opName = "LAUNCH_BILLING_FLOW"
                3 -> opName = "ACKNOWLEDGE_PURCHASE"
                4 -> opName = "CONSUME_ASYNC"
                5 -> opName = "IS_FEATURE_SUPPORTED"
                6 -> opName = "START_CONNECTION"
                else -> opName = "QUERY_PRODUCT_DETAILS_ASYNC"
            }

            service.overrideService.zza(service.context.packageName, opName, OverrideCallback(callback))
        } catch (e: Exception) {
            service.logFailure(
                28,
                BillingResults.SERVICE_CALL_FAILED,
                zzie.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION
            )
            com.google.android.gms.internal.play_billing.zzc.zzo(
                "BillingClientTesting",
                "An error occurred while retrieving billing override.",
                e
            )
            callback.zzb(0)
        }

        return "billingOverrideService.getBillingOverride"
    }

    companion object {
        @JvmField
        val HEAP_COMPARATOR = SelectorComparator(13)
    }

    // Every tenth call drops entries whose referents have been collected.
    fun evictStaleEntries() {
        // size counts calls and is compared before the increment, so from 0 the sweep runs on the
        // eleventh call and the count then restarts at 0.
        if (size++ >= 10) {
            size = 0
            val iterator = (data as LinkedHashMap<Any, MutableList<Any>>).values.iterator()
            while (iterator.hasNext()) {
                val entries = iterator.next() as ArrayList<Any>

                if (entries.size <= 1) {
                    val entry  = CollectionUtils.firstOrNull(entries) as DrawablePainter?
                    val target = entry?.reference?.get()
                    if (target == null) iterator.remove()
                } else {
                    val size = entries.size
                    var removed = 0
                    for (i in 0 until size) {
                        // removed pulls the index back after each removal so no element is
                        // skipped.
                        val idx = i - removed
                        val entry = (entries[idx] as DrawablePainter).reference
                        if (entry.get() == null) {
                            entries.removeAt(idx)
                            removed++
                        }
                    }
                    if (entries.isEmpty()) iterator.remove()
                }
            }
        }
    }

    /**
     * Keeps each key's list newest first. The new entry goes before the first entry with an equal
     * or older timestamp, or replaces that entry if it already points to the same target. It is
     * appended when every entry is newer.
     */
    fun addEntry(key: CacheKey, target: CachedImage, params: Map<Any, Any>, timeStamp: Long) {
        val cacheStore = data as LinkedHashMap<Any, MutableList<Any>>
        var entries = cacheStore[key]
        if (entries == null) {
            entries = ArrayList<Any>()
            cacheStore[key] = entries
        }
        val newEntry = DrawablePainter(
            WeakReference(target),
            params,
            timeStamp
        )
        if (entries.isEmpty()) {
            entries.add(newEntry)
        } else {
            val size = entries.size
            var inserted = false
            for (i in 0 until size) {
                val child = (entries[i] as DrawablePainter?)!!
                if (timeStamp >= child.timestamp) {
                    if (child.reference.get() === target) {
                        entries[i] = newEntry
                    } else {
                        entries.add(i, newEntry)
                    }
                    inserted = true
                    break
                }
            }
            if (!inserted) entries.add(newEntry)
        }
        evictStaleEntries()
    }
}
