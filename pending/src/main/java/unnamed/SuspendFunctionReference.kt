/*
 * Wraps three suspend member functions in one callable reference and picks the target by mode: 0
 * runs SuspendMutex.execute, 1 runs HttpSource.fetch, and any other value calls
 * ConnectionClient.connect. The receiver bound at construction is cast to the type the chosen
 * branch needs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

class SuspendFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val mode: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>, SuspendFunction {

    /**
     * p1 must be the caller's continuation, and the target's return value, which may be the
     * coroutine suspension marker, is passed straight back.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val continuation = p1 as Continuation<Any?>
                SuspendMutex.execute(receiver as SuspendMutex, continuation)
            }
            1 -> {
                val continuation = p1 as Continuation<Any?>
                HttpSource.fetch(receiver as HttpSource, continuation)
            }
            else -> {
                val continuation = p1 as Continuation<Any?>
                (receiver as ConnectionClient).connect(continuation)
            }
        }
    }
}
