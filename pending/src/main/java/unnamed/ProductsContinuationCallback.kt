package unnamed

import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the continuation with the received products while it is still active.
 */
class ProductsContinuationCallback(
    private val continuation: CancellableContinuation<List<EntityVariant?>>
) : (List<EntityVariant?>) -> Unit {
    override fun invoke(products: List<EntityVariant?>) {
        // A second delivery, or one after cancellation, is dropped rather than resuming twice,
        // which throws.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(products))
        }
    }
}
