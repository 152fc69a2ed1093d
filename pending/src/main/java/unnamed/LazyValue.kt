/*
 * Defers computing a value until first use and runs the computation under a lock, so concurrent
 * first callers normally get one run. The value property serves modes 0 and 2: mode 0 keeps the
 * result itself, while mode 2 wraps it in a WeakReference, so a result that has been
 * garbage-collected is computed again on a later read. Mode 1 is filled only through resolve,
 * which hands a Context to its initializer. UninitializedValue.INSTANCE marks the not-yet-computed
 * state; modes 0 and 1 also treat a null result as not computed and run the initializer again next
 * time.
 */
package unnamed

import android.content.Context
import java.io.Serializable
import java.lang.ref.WeakReference
import kotlin.Lazy

/**
 * Lazy holder with three modes: 0 keeps the computed value, 1 computes it from a [Context]
 * through [resolve], and 2 keeps it only through a [WeakReference].
 */
class LazyValue : Lazy<Any?>, Serializable {
    /**
     * Stored untyped and cast to the shape its mode expects at the moment it is called. It is
     * cleared once a non-null result is kept, so objects it captures can be collected; mode 2
     * never clears it, since a collected result has to be rebuilt.
     */
    @JvmField
    var initializer: Function<Any?>?
    @JvmField
    val mode: Int
    /**
     * Volatile so the lock-free first read sees a result that another thread wrote while holding
     * the lock.
     */
    @Volatile
    @JvmField
    var storedValue: Any?

    constructor(lock: Any?, initializer: () -> Any?) {
        mode = 0
        this.initializer = initializer
        storedValue = UninitializedValue.INSTANCE
        this.lock = lock ?: this
    }

    constructor(initializer: () -> Any?) {
        mode = 2
        this.initializer = initializer
        // The marker is wrapped too, so reads in mode 2 can always unwrap a WeakReference.
        storedValue = WeakReference(UninitializedValue.INSTANCE)

        lock = this
    }

    constructor(initializer: (context: Context) -> Any?) {
        mode = 1
        this.initializer = initializer
        storedValue = UninitializedValue.INSTANCE
        lock = this
    }

    @JvmField
    val lock: Any

    @Suppress("UNCHECKED_CAST")
    fun resolve(context: Context): Any? {
        val value = this.storedValue
        // Fast path without locking once a non-null result is kept.
        if (value != null && value !== UninitializedValue.INSTANCE) {
            return value
        }

        synchronized(lock as LazyValue) {
            var result = this.storedValue
            // Checked again under the lock because another thread may have finished the
            // computation while this one waited.
            if (result == null || result === UninitializedValue.INSTANCE) {
                result = (initializer!! as (context: Context) -> Any?)(context)
                this.storedValue = result
                // A null result leaves the initializer in place, so the next call runs it again.
                if (result != null) {
                    initializer = null
                }
            }
            return result
        }
    }

    @Suppress("UNCHECKED_CAST")
    override val value: Any?
        get() {
            if (mode == 0) {
                var value = this.storedValue
                if (value == null || value === UninitializedValue.INSTANCE) {
                    synchronized(lock) {
                        value = this.storedValue
                        if (value == null || value === UninitializedValue.INSTANCE) {
                            value = (initializer!! as () -> Any?)()
                            this.storedValue = value
                            if (value != null) {
                                initializer = null
                            }
                        }
                    }
                }
                return value
            } else {
                // get() gives null once the referent has been collected, which sends the read back
                // into the initializer.
                var current = (storedValue as WeakReference<*>?)?.get()
                if (current == null || current === UninitializedValue.INSTANCE) {
                    synchronized(lock as LazyValue) {
                        current = (storedValue as WeakReference<*>?)?.get()
                        if (current == null || current === UninitializedValue.INSTANCE) {
                            current = (initializer as () -> Any?)()
                            storedValue = WeakReference(current)
                        }
                    }
                }
                return current
            }
        }

    /**
     * In mode 0 a stored null also counts as initialized. In mode 2 this is true after any
     * computation, including after the referent has been collected, because get() then gives null
     * rather than the marker.
     */
    override fun isInitialized(): Boolean =
        if (mode == 0) {
            storedValue !== UninitializedValue.INSTANCE
        } else {
            (storedValue as WeakReference<*>?)?.get() !== UninitializedValue.INSTANCE
        }

    /**
     * Mode 1 prints the stored value directly; the other modes read it through value, which
     * unwraps the WeakReference in mode 2.
     */
    override fun toString(): String =
        when (mode) {
            1 -> {
                if (storedValue !== UninitializedValue.INSTANCE)
                    storedValue.toString()
                else
                    "Parameterized Lazy value not initialized yet."
            }
            else -> {
                if (isInitialized())
                    value.toString()
                else
                    "Lazy value not initialized yet."
            }
        }
}
