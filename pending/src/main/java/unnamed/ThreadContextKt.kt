/*
 * Saves and restores the thread-context elements of a coroutine context around running code. The
 * value updateThreadContext2 returns must later be passed, with the same context, to
 * restoreThreadContext2. A count of 0 gives NO_THREAD_ELEMENTS, which restore ignores. Any other
 * Int gives a ThreadState filled by folding, restored in reverse. A non-Int result is treated as a
 * single element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

@JvmField
val NO_THREAD_ELEMENTS: ThreadMarker = ThreadMarker("NO_THREAD_ELEMENTS")

@JvmField
val countElements = SaverDispatcher(25)

@JvmField
val findElement = SaverDispatcher(26)

@JvmField
val setupState = SaverDispatcher(27)

fun restoreThreadContext2(context: CoroutineContext, oldState: Any?) {
	if (oldState !== NO_THREAD_ELEMENTS) {
		if (oldState is ThreadState) {
			val state = oldState as ThreadState
			// Elements are restored in the reverse order of their update.
			for (i in state.elements.indices.reversed()) {
				state.elements[i]!!.restoreThreadContext(context, state.values[i])
			}
			return
		}
		val element = context.fold<Any?>(null, findElement) as ThreadContextElement<Any?>
		element.restoreThreadContext(context, oldState)
	}
}

fun countThreadElements(context: CoroutineContext): Any {
	return context.fold<Any?>(0, countElements)!!
}

fun updateThreadContext2(context: CoroutineContext, oldState: Any?): Any {
	var oldState = oldState
	// A null state means the elements are counted first, and that count decides the case below.
	if (oldState == null) {
		oldState = countThreadElements(context)
	}
	return if (oldState === 0) {
		NO_THREAD_ELEMENTS
	} else if (oldState is Int) {
		context.fold(ThreadState(oldState, context), setupState)
	} else {
		(oldState as ThreadContextElement<Any?>).updateThreadContext(context)
	}
}
