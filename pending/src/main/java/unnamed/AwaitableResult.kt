/*
 * Wraps a Call2 so one class serves several behaviours chosen by an integer mode, and await,
 * enqueue and execute each switch on that mode. The mapper constructor fixes mode 3 and keeps an
 * AtomicBoolean as state. The scoped constructors keep a child scope built from the caller's scope
 * and its job. await suspends, enqueue reports through a callback, and execute blocks the calling
 * thread until a ChatResult is ready.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext

// Call wrapper; mode 0 runs a consumer, 2 a precondition, 3 a mapper, any other mode a side effect.
class AwaitableResult private constructor(
    val mode: Int,
    val call: Call2,
    val mapper: Function<*>,
    val state: Any,
) : Call2 {

    constructor(call: Call2, mapper: Function1<Any?, Any?>) : this(
        3,
        call,
        mapper,
        AtomicBoolean(false)
    )

    constructor(call: Call2, scope: CoroutineScope3, function: Function1<Any?, Any?>, mode: Int) : this(
        mode,
        call,
        function,
        newScopeWith(scope, ScopeJobElement(AvailabilityDefaults.toJob(scope.coroutineContext)))
    )

    constructor(call: Call2, scope: CoroutineScope3, function: Function2<Any?, Any?, Any?>) : this(
        0,
        call,
        function,
        newScopeWith(scope, ScopeJobElement(AvailabilityDefaults.toJob(scope.coroutineContext)))
    )

    /**
     * Modes 0 to 2 run a suspend lambda under runScoped; every other mode runs on the background
     * dispatcher instead.
     */
    override suspend fun await(): Any? {
        return when (this.mode) {
            0 -> CompositeHelper.runScoped(MultiTaskSuspendLambda(6, this, null))
            1 -> CompositeHelper.runScoped(MultiTaskSuspendLambda(7, this, null))
            2 -> CompositeHelper.runScoped(MultiTaskSuspendLambda(18, this, null))
            else -> CoroutineLauncher.withDispatcher(CoroutineDispatchers.background, CancellableAwaiter(this, null, 0))
        }
    }

    /**
     * Modes 0 to 2 cast state to ChildScope, so they rely on being built by a scoped constructor;
     * other modes forward to the wrapped call through a MultiCallback.
     */
    override fun enqueue(callback: Callback2) {
        when (this.mode) {
            0 -> CoroutineLauncher.launch(
                this.state as ChildScope,
                null,
                null,
                SwitchingSuspendLambda2(this, callback, null, 29)
            )

            1 -> CoroutineLauncher.launch(
                this.state as ChildScope,
                null,
                null,
                DispatchingSuspendLambda2(this, callback, null, 5)
            )

            2 -> CoroutineLauncher.launch(this.state as ChildScope, null, null, EventPipelineWorker(this, callback, null))
            else -> call.enqueue(MultiCallback(this, callback, 9))
        }
    }

    /**
     * Every branch goes through runBlocking, so calling this on the main thread blocks it until
     * the lambda finishes.
     */
    override fun execute(): ChatResult {
        return when (this.mode) {
            0 -> {
                val block = SwitchingSuspendLambda(26, this, null)
                CoroutineLauncher.runBlocking(EmptyCoroutineContext, block) as ChatResult
            }

            1 -> {
                val block = AwaitSuspendLambda(this, null, 1)
                CoroutineLauncher.runBlocking(EmptyCoroutineContext, block) as ChatResult
            }

            2 -> {
                val block = ForkedSuspendLambda(this, null, 1)
                CoroutineLauncher.runBlocking(EmptyCoroutineContext, block) as ChatResult
            }

            else -> {
                val block = CancellableAwaiter(this, null, 1)
                CoroutineLauncher.runBlocking(EmptyCoroutineContext, block) as ChatResult
            }
        }
    }

    /**
     * Uses a FactoryDispatcher as the callback when the caller supplies none.
     */
    override fun enqueue() {
        enqueue(FactoryDispatcher(19))
    }
}
