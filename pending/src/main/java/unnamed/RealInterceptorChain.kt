package unnamed

import com.squareup.moshi.JsonAdapter
import java.lang.reflect.Type
import java.security.NoSuchAlgorithmException
import java.util.Collections

/**
 * An ordered list of interceptors with a current index. New interceptors are inserted at the
 * index, and [proceed] hands the call to the interceptor at the index together with a chain
 * that points at the next one.
 *
 * @param interceptors list of the interceptors in the chain
 * @param index        the index of the current interceptor in [interceptors]
 */
class RealInterceptorChain(
    private val interceptors: ArrayList<Any?>,
    private var index: Int
) {

    /** Kind 3 starts empty with an index of 128; any other kind starts empty at index 0. */
    constructor(kind: Int) : this(ArrayList(), if (kind == 3) 128 else 0)

    fun addInterceptor(interceptor: Any?) {
        // Inserting at the index and then raising it keeps added interceptors in call order. For
        // example, from index 0, adding A then B gives [A, B] with index 2, ahead of any older
        // entries.
        interceptors.add(index++, interceptor)
    }

    fun addAdapterInstance(adapter: Any?) {
        // A null adapter is rejected before anything is inserted, so the list and index stay
        // unchanged.
        if (adapter == null) throw IllegalArgumentException("adapter == null")
        addInterceptor(AdapterInterceptor.create(adapter))
    }

    fun addAdapter(type: Type?, adapter: JsonAdapter<*>?) {
        addInterceptor(AdapterInterceptor(type, adapter))
    }

    @Synchronized
    fun copyInterceptors(): List<Any?> {
        // The returned list is a snapshot: later changes to the chain do not show in it.
        return Collections.unmodifiableList(ArrayList(interceptors))
    }

    // Keeps at most [index] entries of the new list.
    @Synchronized
    fun replaceInterceptors(newInterceptors: List<Any>): Boolean {
        interceptors.clear()
        // The index is not changed here. With index 2 and five new entries, only the first two are
        // kept; a shorter list is kept whole.
        return if (newInterceptors.size > index) interceptors.addAll(
            newInterceptors.subList(
                0,
                index
            )
        ) else interceptors.addAll(newInterceptors)
    }

    @Throws(NoSuchAlgorithmException::class)
    suspend fun proceed(handler: CoreTaskHandler?): Any? {
        // Fails with IllegalStateException when no interceptor exists at the index. The next chain
        // shares the same list.
        check(index < interceptors.size)
        val interceptor = interceptors[index] as ChainInterceptor
        val next = RealInterceptorChain(interceptors, index + 1)
        return interceptor.sign(handler, next)
    }
}
