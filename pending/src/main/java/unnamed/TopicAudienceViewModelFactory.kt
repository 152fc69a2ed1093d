/*
 * Returns a ProfileViewModel built from both repositories and the dispatcher, cast to T, whatever
 * modelClass is requested.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineDispatcher

class TopicAudienceViewModelFactory(
    private val topicAudienceRepositoryImpl: TopicAudienceRepository,
    private val createPostRepository: CreatePostRepository,
    private val dispatcher: CoroutineDispatcher,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProfileViewModel(topicAudienceRepositoryImpl, createPostRepository, dispatcher) as T
    }
}
