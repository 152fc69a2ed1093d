/*
 * A function reference that, when called with a ButtonVariant2, casts its bound receiver to
 * TodayViewModel and calls onButtonClicked; a receiver of any other type makes invoke throw
 * ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Invokes TodayViewModel.onButtonClicked directly */
internal class ReceiverInvoker(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any,
    name: String,
    descriptor: String,
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, descriptor),
    Function1<ButtonVariant2, Unit> {
    override fun invoke(p1: ButtonVariant2) {
        (receiver as TodayViewModel).onButtonClicked(p1)
    }
}
