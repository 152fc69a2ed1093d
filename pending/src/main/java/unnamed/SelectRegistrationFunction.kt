/*
 * A function reference object, exposed as one shared instance, that registers a select clause
 * waiting on a CancellableJob. invoke reads the job's state atomically, and any state other than
 * ChannelSlot resumes the select at once with Unit. Otherwise it retries trySelect until it no
 * longer returns a negative value. It then attaches a SelectRegistration that is disposed when the
 * select is cancelled.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class SelectRegistrationFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (CancellableJob, JoinSelect, Any?) -> Unit {
    override fun invoke(cancellableJob: CancellableJob, select: JoinSelect, param: Any?) {
        while (true) {
            val state = CancellableJob.stateUpdater.get(cancellableJob)
            // Not being a ChannelSlot means there is nothing to wait for, so the clause completes
            // immediately and no cancellation handler is registered.
            if (state !is ChannelSlot) {
                select.resume(Unit)
                return
            }
            // A negative result means the state changed concurrently; read it again.
            if (cancellableJob.trySelect(state) < 0) {
                continue
            }
            break
        }
        select.invokeOnCancellation(
            AvailabilityDefaults.disposeOn(
                cancellableJob,
                SelectRegistration(cancellableJob, select, 1)
            )
        )
    }

    companion object {
        @JvmField
        val instance = SelectRegistrationFunction(
            3,
            CancellableJob::class.java,
            "registerSelectForOnJoin",
            "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
