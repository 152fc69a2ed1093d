/*
 * Wraps a receiver and a type code into a FunctionAdapter whose delegate is a Kotlin function
 * reference to one of three no-argument timer callbacks. Equality and hash come from that
 * reference, so two adapters over the same receiver and same type compare equal even though each
 * call builds a new reference.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TimerCallbackAdapter(
    private val o: Any,
    private val type: Int
) : FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return when (type) {
            0 -> other is TimerCallbackAdapter && other is FunctionAdapter &&
                    getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            1 -> other is TimerCallbackAdapter && other is FunctionAdapter &&
                    getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            else -> other is TimerCallbackAdapter && other is FunctionAdapter &&
                    getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }
    }

    /**
     * Types 0 and 1 require o to be a PlayerStateMachine and any other type a TypedHolder; a
     * mismatched receiver throws ClassCastException here, and so also from equals and hashCode.
     */
    override fun getFunctionDelegate(): Function<*> = when (type) {
        0 -> FunctionReferenceImpl(
            0,
            o as PlayerStateMachine,
            PlayerStateMachine::class.java,
            "onRebufferingTimerFinished",
            "onRebufferingTimerFinished()V",
            0
        )
        1 -> FunctionReferenceImpl(
            0,
            o as PlayerStateMachine,
            PlayerStateMachine::class.java,
            "onVideoStartTimeoutTimerFinished",
            "onVideoStartTimeoutTimerFinished()V",
            0
        )
        else -> FunctionReferenceImpl(
            0,
            o as TypedHolder,
            TypedHolder::class.java,
            "onResetTimerFinished",
            "onResetTimerFinished()V",
            0
        )
    }

    override fun hashCode(): Int = when (type) {
        0 -> getFunctionDelegate().hashCode()
        1 -> getFunctionDelegate().hashCode()
        else -> getFunctionDelegate().hashCode()
    }
}
