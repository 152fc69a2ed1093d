/*
 * Adapts an error callback to a coroutine: invoking it resumes the waiting continuation with an
 * Exception carrying the error message, but only while it is still active.
 */
package unnamed

import com.revenuecat.purchases.PurchasesError

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

class ErrorResumer<T>(private val continuation: CancellableContinuation<T>) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        if (continuation.isActive) {
            continuation.resumeWithException(Exception(error.message))
        }
    }
}
