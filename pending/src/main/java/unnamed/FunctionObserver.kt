/*
 * Wraps a single function value as a LiveData observer that passes every emitted value straight to
 * it. Each public constructor fixes an integer kind for its parameter type and extra-argument
 * pattern. onChanged casts the stored function back to that type before invoking it. The extra
 * arguments are discarded, so only their static types choose the kind. Equality and hashing ignore
 * kind and follow the wrapped function, which functionDelegate exposes through FunctionAdapter.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts one of several function types to a LiveData observer.
// kind records which constructor built it; the extra constructor parameters
// only tell apart overloads that take the same function type.
class FunctionObserver private constructor(
    val kind: Int,
    val function: Function1<*, *>,
) : Observer<Any?>, FunctionAdapter {

    /**
     * Kind numbers are not grouped by type: EventReference takes 2, while BackPressCallback
     * spreads over 0, 1 and 3 to 7.
     */
    constructor(function: EventReference) : this(2, function)

    constructor(function: BackPressCallback) : this(0, function)

    /**
     * tag is never stored; passing any Byte here always yields kind 1.
     */
    constructor(function: BackPressCallback, tag: Byte) : this(1, function)

    /**
     * Two Bytes select kind 7, whereas a Byte followed by a Boolean selects kind 6.
     */
    constructor(function: BackPressCallback, tag: Byte, extraTag: Byte) : this(7, function)

    constructor(function: BackPressCallback, tag: Byte, flag: Boolean) : this(6, function)

    constructor(function: BackPressCallback, tag: Char) : this(3, function)

    constructor(function: BackPressCallback, tag: Int) : this(4, function)

    constructor(function: BackPressCallback, tag: Short) : this(5, function)

    constructor(function: SalesEventHandler) : this(8, function)

    constructor(function: PlaceLayoutLambda) : this(9, function)

    /**
     * ActionDispatcher3 takes kinds 14, 15 and 17 to 19; kind 16 belongs to ErrorCallback.
     */
    constructor(function: ActionDispatcher3) : this(14, function)

    constructor(function: ActionDispatcher3, tag: Byte) : this(15, function)

    constructor(function: ActionDispatcher3, tag: Char) : this(17, function)

    constructor(function: ActionDispatcher3, tag: Int) : this(18, function)

    constructor(function: ActionDispatcher3, tag: Short) : this(19, function)

    constructor(function: ChannelActionsLambda) : this(10, function)

    constructor(function: StateListenerB) : this(11, function)

    constructor(function: CityActivityCallback2) : this(12, function)

    constructor(function: EventCallbackB) : this(13, function)

    constructor(function: ErrorCallback) : this(16, function)

    /**
     * PagerPageChangeListener takes kinds 20, 22, 26 and 27, interleaved with the single-overload
     * callback types.
     */
    constructor(function: PagerPageChangeListener) : this(20, function)

    constructor(function: PagerPageChangeListener, tag: Byte) : this(22, function)

    constructor(function: PagerPageChangeListener, tag: Char) : this(26, function)

    constructor(function: PagerPageChangeListener, tag: Int) : this(27, function)

    constructor(function: ProgressCallback) : this(21, function)

    constructor(function: CompletionCallback) : this(23, function)

    constructor(function: CancelCallback) : this(24, function)

    constructor(function: RetryCallback) : this(25, function)

    constructor(function: TimeoutCallback) : this(28, function)

    /**
     * Kind 29 has no case of its own in onChanged and is reached through the else branch.
     */
    constructor(function: FallbackCallback) : this(29, function)

    /**
     * Returns the same object as function, viewed as a plain Function, so equals and hashCode give
     * the same answer whichever property they read.
     */
    override val functionDelegate: Function<*> get() = function as Function<*>

    /**
     * The value is passed on unchanged, including null. The cast only fixes the static type for
     * the call, and every overload of one type lands on the same call.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kinds 0, 1 and 3 to 7 all run the same BackPressCallback call; the numbers differ
            // only by which constructor was used.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as BackPressCallback
                f(value)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as BackPressCallback
                f(value)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as EventReference
                f(value)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as BackPressCallback
                f(value)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as BackPressCallback
                f(value)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as BackPressCallback
                f(value)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as BackPressCallback
                f(value)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as BackPressCallback
                f(value)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as SalesEventHandler
                f(value)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as PlaceLayoutLambda
                f(value)
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as ChannelActionsLambda
                f(value)
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as StateListenerB
                f(value)
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as CityActivityCallback2
                f(value)
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as EventCallbackB
                f(value)
            }
            // Kinds 14, 15, 17, 18 and 19 behave identically.
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as ActionDispatcher3
                f(value)
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as ActionDispatcher3
                f(value)
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as ErrorCallback
                f(value)
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as ActionDispatcher3
                f(value)
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as ActionDispatcher3
                f(value)
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as ActionDispatcher3
                f(value)
            }
            // Kinds 20, 22, 26 and 27 behave identically.
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as PagerPageChangeListener
                f(value)
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as ProgressCallback
                f(value)
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as PagerPageChangeListener
                f(value)
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as CompletionCallback
                f(value)
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as CancelCallback
                f(value)
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as RetryCallback
                f(value)
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as PagerPageChangeListener
                f(value)
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as PagerPageChangeListener
                f(value)
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val f = function as TimeoutCallback
                f(value)
            }
            else -> {
                // Since the primary constructor is private, kind is only ever 0 to 29. This branch
                // therefore runs only for kind 29 from the FallbackCallback constructor.
                @Suppress("UNCHECKED_CAST")
                val f = function as FallbackCallback
                f(value)
            }
        }
    }

    /**
     * Equal to any object that is both an Observer and a FunctionAdapter whose functionDelegate
     * equals this wrapped function, regardless of either side's kind or class.
     */
    override fun equals(other: Any?): Boolean {
        if (
            other is Observer<*> &&
            other is FunctionAdapter
        ) {
            return when (kind) {
                // Comparing function for kinds 2, 10 and 11 gives the same result as the else
                // branch, because functionDelegate returns function itself.
                2 -> function == other.functionDelegate
                10 -> function == other.functionDelegate
                11 -> function == other.functionDelegate
                else -> functionDelegate == other.functionDelegate
            }
        }

        // Plain observers that do not expose a functionDelegate are never equal to this one.
        return false
    }

    /**
     * Hashes the wrapped function for every kind, matching equals, so two wrappers around the same
     * function share a hash code.
     */
    override fun hashCode(): Int {
        return when (kind) {
            2 -> function.hashCode()
            10 -> function.hashCode()
            11 -> function.hashCode()
            else -> functionDelegate.hashCode()
        }
    }
}
