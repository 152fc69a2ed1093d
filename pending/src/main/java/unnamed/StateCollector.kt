/*
 * Collects values from several PostFeedViewModel flows, and variant decides how each value is
 * handled. Variant 0 folds a post resource into uiState. Variants 1 to 3 publish a post, either
 * with freshly built network items or with an empty list. Any other variant treats the value as a
 * nullable profile, stores its id and either loads the feed or posts an empty resource.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// `variant` selects which flow of the view model this collector handles.
class StateCollector(
  private val viewModel: PostFeedViewModel,
  private val variant: Int
) : FlowCollector<Any?> {

  /**
   * Suspends until the network items are built, so publishing always happens after they exist.
   */
  suspend fun build(post: PostModel) {
    val network = viewModel.networkRepository.buildNetworkItems()
    viewModel.publishPostsList(post, network)
  }

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    when (variant) {
      0 -> {
        val resource = value as Resource<PostResult>
        viewModel.uiState.update { state ->
          val success = resource as? ResourceSuccess<PostResult>
          // Only a success replaces isEditable. For example, a loading resource keeps the current
          // value while a success carrying an editable post sets it to true.
          val isEditable = success?.data?.post?.isEditable ?: state.isEditable
          state.copy(postResource = resource, isEditable = isEditable)
        }
      }
      1 -> build(value as PostModel)
      2 -> viewModel.publishPostsList(value as PostModel, emptyList())
      3 -> viewModel.publishPostsList(value as PostModel, emptyList())
      else -> {
        // A null profile stores an empty id. It falls to the else branch, so the feed is not
        // loaded.
        val profile = value as Profile?
        val profileId = profile?.id ?: ""
        viewModel.profileId = profileId
        viewModel.uiState.update { it.copy(profile = profile) }
        if (profile != null && profile.isEnabled) {
          viewModel.loadFeed()
        } else {
          viewModel.postState.postValue(ResourceEmpty())
        }
      }
    }
  }
}
