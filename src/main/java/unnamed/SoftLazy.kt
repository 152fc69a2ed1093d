/*
 * Caches one value behind a soft reference and calls the factory again once the garbage collector
 * has cleared it.
 */
package unnamed

import java.lang.ref.SoftReference

class SoftLazy {

    @Volatile
    @JvmField
    var reference: SoftReference<Any?>? = null

    @Synchronized
    fun getOrCreate(factory: () -> Any?): Any? {
        // reference must be set before the first call, or !! throws; a factory that returns null
        // is called again each time.
        val cached = reference!!.get()
        val outcome: Any?

        if (cached != null) {
            outcome = cached
        } else {
            val created = factory.invoke()
            reference = SoftReference(created)
            outcome = created
        }

        return outcome
    }
}
