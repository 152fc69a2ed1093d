package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs the suspend [block] in a new scope bound to the caller's continuation and returns its result.
 */
suspend fun <R> coroutineScope(block: suspend CoroutineContextOwner.() -> R): R {
  // The value from runCoroutine is returned as-is: either the block's result or the suspension
  // marker, after which cont is resumed later.
  return suspendCoroutineUninterceptedOrReturn { cont ->

    val coroutine = ContinuationWrapper(cont, cont.context)

    coroutine.runCoroutine(true, coroutine, block)
  }
}

public fun createScope(extraContext: CoroutineContext): ChannelScope {
  // An element already under ContextKey is kept; otherwise defaults from AvailabilityDefaults are
  // added.
  val newContext = if (extraContext[ContextKey] != null) extraContext else extraContext + AvailabilityDefaults.defaultContext()
  return ChannelScope(newContext)
}

public fun CoroutineContextOwner.newScopeWith(extraContext: CoroutineContext): ChannelScope {
  // Right-hand elements win, so extraContext replaces matching keys of the current context.
  return ChannelScope(coroutineContext + extraContext)
}

/**
 * Cancels the current scope with an optional [cause].
 * @throws IllegalStateException if the scope does not have a job in it.
 */
fun CoroutineContextOwner.cancelScope(cause: CancellationException?) {
  val currentContext = coroutineContext
  val job = currentContext[ContextKey]
  job?.cancel(cause) ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $this")
}

/**
 * A scope without a ContextKey element counts as active.
 */
public inline fun CoroutineContextOwner.isScopeActive(): Boolean = coroutineContext[ContextKey]?.isActive ?: true

public fun CoroutineContextOwner.ensureActive() { AvailabilityDefaults.checkActive(coroutineContext) }
