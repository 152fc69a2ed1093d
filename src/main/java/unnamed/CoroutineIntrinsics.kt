package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Creates an unintercepted coroutine for the given suspending function without a receiver.
 */
fun <T> createUnintercepted(completion: Continuation<T>, function: suspend () -> T): Continuation<Unit> =
    function.createCoroutineUnintercepted(completion)

/**
 * Creates an unintercepted coroutine for the given suspending function with a receiver.
 */
fun <R, T> createUninterceptedWithReceiver(
    function: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> =
    function.createCoroutineUnintercepted(receiver, completion)

/**
 * Returns the intercepted continuation, or the continuation itself when it cannot be intercepted.
 */
fun <T> interceptedOrSelf(continuation: Continuation<T>): Continuation<T> =
    continuation.intercepted()

/**
 * Invokes the suspending function with a receiver, returning its result or the suspension marker.
 */
fun <R, T> startWithReceiver(function: suspend R.() -> T, receiver: R, completion: Continuation<T>): Any? =
    function.startCoroutineUninterceptedOrReturn(receiver, completion)
