/*
 * Registers a select clause on a CancellableJob as a three-argument function reference, with the
 * third argument unused. A finished job's result goes to the select at once; otherwise the job is
 * started and a completion handler is attached, which reports back to the select and is disposed
 * along with it.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class AwaitInternalRegistration(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val receiver = p1 as CancellableJob
        val select = p2 as SelectInstance<*>
        while (true) {
            val firstState = CancellableJob.stateUpdater.get(receiver)
            // Any state other than ChannelSlot counts as finished; a ResultFailure is passed on as
            // it is, and any other state is unboxed first.
            if (firstState !is ChannelSlot) {
                select.selectInRegistrationPhase(if (firstState is ResultFailure) firstState else ErrorReporter4.unboxState(firstState))
            } else {
                // A negative result means the state changed; read it again.
                if (receiver.startInternal(firstState) < 0) {
                    continue
                }
                select.disposeOnCompletion(AvailabilityDefaults.invokeOnCompletion(receiver, SelectRegistration(receiver, select, 0)))
            }
            return Unit
        }
    }

    companion object {
        @JvmField
        val INSTANCE = AwaitInternalRegistration(
            3,
            CancellableJob::class.java,
            "onAwaitInternalRegFunc",
            "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
