/*
 * Wraps us1.registerSelectForSend as a reusable function reference. A select can then call the
 * shared INSTANCE as a Function3 taking the receiver, the select instance and the element.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 3 counts the receiver plus the two declared parameters.
 */
class RegisterSelectForSendFunction : FunctionReferenceImpl(
    3,
    us1::class.java,
    "registerSelectForSend",
    "registerSelectForSend(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0,
), Function3<us1<*>, SelectInstance<*>, Any?, Unit> {
    override fun invoke(p1: us1<*>, p2: SelectInstance<*>, p3: Any?) {
        p1.registerSelectForSend(p2, p3)
    }

    companion object {
        val INSTANCE = RegisterSelectForSendFunction()
    }
}
