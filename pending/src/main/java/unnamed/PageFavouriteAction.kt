/*
 * Works as a no-argument callback that resolves the owner's captor from its delegate and, if one
 * is returned, passes the stored thread, page, request and future to addTouchStep.
 */
package unnamed

import java.util.concurrent.Future

class PageFavouriteAction(
    private val owner: ReproStepsManager,
    private val threadId: String,
    private val pageId: String,
    private val request: CacheRequest,
    private val future: Future<*>
) : () -> Unit {
    override fun invoke() {
        ReproStepsManager.resolveCaptor(owner, owner.delegate)?.addTouchStep(threadId, pageId, request, future)
    }
}
