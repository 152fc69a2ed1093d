/*
 * Select-clause registration for a permit-based lock. If the given owner already holds the lock,
 * registration completes with the already-locked marker. Otherwise it takes a free permit and
 * completes, or queues the selection so it can be completed later.
 */
package unnamed

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

class OnLockRegFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<ResourceLock, SelectionHandle, Any?, Unit> {

    override fun invoke(lock: ResourceLock, select: SelectionHandle, owner: Any?) {
        if (owner != null && lock.holdsLock(owner)) {
            select.completeRegistration(ServiceLocator2.ALREADY_LOCKED_MARKER)
            return
        }
        val action = LockRegistrationAction(lock, select as InternalSelectionHandle, owner)
        // Take a free permit if there is one, otherwise queue the selection.
        do {
            var available: Int
            do {
                // Decrements again while the value read exceeds permits. With one permit, a read
                // of 1 takes it, while a read of 0 leaves the counter at -1 and falls through to
                // enqueue.
                available = PermitCounter.availablePermits.getAndDecrement(lock)
            } while (available > lock.permits)
            if (available > 0) {
                action.completeRegistration(Unit)
                break
            }
        } while (!lock.enqueue(action))
    }

    companion object {
        @JvmField
        val INSTANCE = OnLockRegFunction(
            3,
            ResourceLock::class.java,
            "onLockRegFunction",
            "onLockRegFunction(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
