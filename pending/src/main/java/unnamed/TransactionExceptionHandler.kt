/*
 * This coroutine context element is keyed by Dispatchers2.key and handles uncaught exceptions by
 * clearing the store's loading flag.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class TransactionExceptionHandler(
    private val store: MultiAuthorSnackbarState
) : AbstractCoroutineContextElement(Dispatchers2.key), ErrorHandlerElement {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // Clears the loading flag, keeping the transactions, until the state update wins.
        val state = store.state
        // Rereads and retries until compareAndSet succeeds, so an update made between the read and
        // the write is not lost.
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(loading = false, transactions = current.transactions))) {
                return
            }
        }
    }
}
