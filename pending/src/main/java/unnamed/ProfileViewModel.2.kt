/*
 * Holds text-entry and posting state in a text flow, a draft, a posting flag and a post flow, and
 * passes the dispatcher to BaseViewModel.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileViewModel (
    val repository: TopicAudienceRepository,
    val createPostRepository: CreatePostRepository,
    dispatcher: CoroutineDispatcher
): BaseViewModel(dispatcher) {
    val textState = MutableStateFlow("")
    var draftText: String? = null
    var isPosting = false
    val postState = MutableStateFlow<Any?>(null)
}
