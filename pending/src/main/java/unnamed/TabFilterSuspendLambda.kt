/*
 * Extension functions on TabFilterViewModel reach the create-post store by casting its repository.
 * One clears the store and then notifies the view model, and the others set the post audience to
 * friends or networks.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun TabFilterViewModel.clearCreatePostForTab() {
    ((repository as NetworkTopicsRepository).createPostStore as CreatePostStore).clear()
    // Only the callback switches to Main; the clear runs on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        onCreatePostCleared()
    }
}

suspend fun TabFilterViewModel.setAudienceFriends() {
    ((repository as NetworkTopicsRepository).createPostStore as CreatePostStore).state.update {
        it.copy(audienceType = PostSource.FRIENDS)
    }
}

suspend fun TabFilterViewModel.setAudienceNetworks() {
    ((repository as NetworkTopicsRepository).createPostStore as CreatePostStore).state.update {
        it.copy(audienceType = PostSource.NETWORKS)
    }
}
