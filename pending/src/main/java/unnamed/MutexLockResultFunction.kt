/*
 * Provides a singleton function reference, INSTANCE, whose invoke checks a lock result against
 * ServiceLocator2.ALREADY_LOCKED_MARKER.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to onLockProcessResult; rejects a lock already held by the same owner. */
class MutexLockResultFunction(arity: Int, owner: Class<out Any?>, name: String, signature: String, flags: Int)
    : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Mutex, Any?, Any?, Any?> {
    companion object {
        @JvmField
        val INSTANCE =  MutexLockResultFunction(
            arity = 3, owner = Mutex::class.java,
            name = "onLockProcessResult",
            signature = "onLockProcessResult(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
            flags = 0
        )
    }
    override fun invoke(mutex: Mutex, owner: Any?, key: Any?): Any? {
        // Only key is compared to the marker. On a match the exception message includes owner;
        // otherwise the mutex itself is returned unchanged.
        if (key == ServiceLocator2.ALREADY_LOCKED_MARKER)
            throw IllegalStateException("This mutex is already locked by the specified owner: " + owner)
        return mutex
    }
}
