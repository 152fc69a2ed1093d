/*
 * Implements a suspend lambda with no suspension point, so invokeSuspend runs one body chosen by
 * variant and returns at once. invoke builds a fresh copy through create, which always passes
 * arity 2, and runs it with a successful Unit result. For variant 0, invoke returns
 * EmptyFlowCollector.EMPTY whatever the body gave. Variant 1 writes the shared
 * ChannelController.mode, so each of its calls has a global effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda whose body is chosen by [variant]. Variant 0 yields [EmptyFlowCollector.EMPTY],
 * variant 1 sets [ChannelController.mode] to [ChatLogger.COMPOSE], all others only return [Unit].
 */
class StatefulSuspendLambda(
    arity: Int,
    private val variant: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val next = completion as Continuation<Any?>
        // Variants outside 0..7 are created as variant 8
        return StatefulSuspendLambda(2, if (variant in 0..7) variant else 8, next)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = (create(p1, p2 as Continuation<*>) as StatefulSuspendLambda)
            .invokeSuspend(Result.success(Unit))
        return if (variant == 0) EmptyFlowCollector.EMPTY else result
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = when(variant){
        0 -> {
            // Each branch first calls getOrThrow, so a failure passed in as result is rethrown
            // before the body runs.
            result.getOrThrow()
            EmptyFlowCollector.EMPTY
        }

        1 -> {
            result.getOrThrow()
            ChannelController.mode = ChatLogger.COMPOSE
            Unit
        }

        else -> {
            result.getOrThrow()
            Unit
        }
    }
}
