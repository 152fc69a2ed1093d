package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

object CoroutineContextHelper {
    /**
     * Folds each side only when it has overwrites. Otherwise the contexts are simply added.
     */
    fun mergeContexts(context: CoroutineContext, addedContext: CoroutineContext, hasOverwrites: Boolean): CoroutineContext {
        val contextHasOverwrites = context.fold<Any?>(false, ComposeLambdaDispatcher9(10)) as Boolean
        val addedHasOverwrites = addedContext.fold<Any?>(false, ComposeLambdaDispatcher9(10)) as Boolean
        // Fast path: nothing to fold on either side, just add the contexts
        if (!contextHasOverwrites && !addedHasOverwrites) return context + addedContext

        var inputRight = addedContext
        // context is always folded here. addedContext is folded only when it has overwrites of its
        // own.
        val foldedContext = context.fold<Any?>(EmptyCoroutineContext, ComposeLambdaDispatcher9(11)) as CoroutineContext

        if (addedHasOverwrites) {
            inputRight = inputRight.fold<Any?>(EmptyCoroutineContext, ComposeLambdaDispatcher9(12)) as CoroutineContext
        }

        return foldedContext + inputRight
    }

    /**
     * Merges [context] into this scope's context and adds the default dispatcher
     * unless a [ContinuationInterceptor] is already present.
     */
    fun at3.newCoroutineContext(
        context: CoroutineContext
    ): CoroutineContext {
        val expected = coroutineContext
        val newContext = mergeContexts(expected, context, true)
        val dispatcher = DispatcherProvider.dispatcher
        val defaultedContext =
            if (newContext !== dispatcher && newContext[ContinuationInterceptor] == null) {
                newContext + dispatcher
            } else {
                newContext
            }
        return defaultedContext
    }

    /**
     * Walks the caller frames of [coroutine] looking for a [ScopedContextState] and, if one is found,
     * updates it with [context] and [result].
     */
    fun findUndispatchedCoroutine(
        coroutine: Continuation<*>,
        context: CoroutineContext,
        result: Any?
    ): ScopedContextState? {
        // Returns null unless the continuation exposes caller frames and the context carries
        // PassThroughContextKey.
        if (coroutine !is CoroutineStackFrame ||
            context[PassThroughContextKey] == null
        ) {
            return null
        }

        var scopedContext: ScopedContextState? = null
        var frame: CoroutineStackFrame = coroutine
        // Stop at a dispatched frame or at the top of the call chain
        while (frame !is CoroutineFrameMarker) {
            frame = frame.callerFrame ?: break
            // The nearest ScopedContextState up the chain is the one updated.
            if (frame is ScopedContextState) {
                scopedContext = frame
                break
            }
        }

        scopedContext?.updateContext(context, result)
        return scopedContext
    }
}
