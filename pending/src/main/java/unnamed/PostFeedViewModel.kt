/*
 * Drives a post feed screen whose listing type, community and network ids are assigned by the
 * caller before loading. Long-lived screen state sits in a StateFlow, while load results are
 * posted to the inherited stateLiveData. One-shot events go through shared flows that do not
 * replay to late collectors. Loading waits for onInitialize once the listing type is set.
 * restartPostFeedLoad then picks the feed loader by listing type and keeps it in primaryJob so it
 * can be cancelled and replaced.
 */
package unnamed

import com.obdavex.mva.core.utils.PreferenceManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PostFeedViewModel @Inject constructor(
    val postRepository: PostRepository,
    val networkRepository: NetworkRepository,
    val getNetworkDetailsFlowUseCase: GetNetworkDetailsFlowUseCase,
    val fetchNetworkDetailsUseCase: FetchNetworkDetailsUseCase,
    val joinNetworkUseCase: JoinNetworkUseCase,
    val pinOrReplacePostUseCase: PinOrReplacePostUseCase,
    val unPinPostUseCase: UnPinPostUseCase,
    private val getQuestByNetworkUseCase: GetQuestByNetworkUseCase,
    private val getNetworkPermissionsUseCase: GetNetworkPermissionsUseCase,
    private val analyticsHelper: AnalyticsHelper,
    dispatcher: DispatcherProvider
) : BaseViewModel(dispatcher), PostActionsHandler {

    /**
     * restartPostFeedLoad reads this without an isInitialized check, so it must be assigned before
     * that call.
     */
    lateinit var postFeedListingType: String
    var communityGroupId: String? = null
    var communityTitle: String? = null
    var networkId: String? = null
    var pendingNetworkId: String? = null
    var searchQuery = ""

    /**
     * Starts in loading with POPULARITY sort.
     */
    private val _uiState = MutableStateFlow(
        FeedUiState(LoadingState(), false, null, null, PostSortType.POPULARITY, false, false)
    )
    val uiState: StateFlow<FeedUiState> = _uiState.asStateFlow()

    /**
     * The one-slot buffer lets an emission succeed without suspending while a collector is busy. A
     * second pending one would not fit.
     */
    val refreshFeedEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshFeedFlow = refreshFeedEvent.asSharedFlow()
    val loadMoreEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val loadMoreFlow = loadMoreEvent.asSharedFlow()
    val showErrorEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val showErrorFlow = showErrorEvent.asSharedFlow()
    val navigationEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val navigationFlow = navigationEvent.asSharedFlow()
    val snackbarEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val snackbarFlow = snackbarEvent.asSharedFlow()

    init {
        // Runs on every construction, matching the POPULARITY default sort.
        PreferenceManager.putString("sort_post_by_popular", "popular")
        launchAction { observeNetworkDetails() }
    }

    override fun onInitialize() {
        if (::postFeedListingType.isInitialized) loadAllPostData()
    }

    fun loadAllPostData() {
        // The cast requires the concrete PostRepositoryImpl and throws for any other
        // implementation.
        val profileRefresher = (postRepository as PostRepositoryImpl).profileRefresher
        // This scope is not tied to the view model, so the refresh continues after the view model
        // is cleared.
        CoroutineScope(Dispatchers.IO).launch { profileRefresher.refresh() }
        // Loading is posted before the two loads, which run as separate launches with no fixed
        // completion order.
        stateLiveData.postValue(LoadingState())
        launchAction { loadNetworkDetailsSafely() }
        launchAction { loadNetworkDetails() }
    }

    fun restartPostFeedLoad() {
        isActive = false
        primaryJob?.cancel()
        // Cancelling first keeps only one feed loader alive. For "community", only the news job is
        // stored, so a later restart does not cancel the permission fetch. An unknown type leaves
        // primaryJob null.
        primaryJob = when (postFeedListingType) {
            "topic" -> launchAction { loadTopicPosts() }
            "community" -> {
                launchAction { updatePostFaqPermission() }
                launchAction { loadNewsPosts() }
            }
            "network" -> launchAction { loadNetworkPosts() }
            else -> null
        }
    }

    suspend fun updatePostFaqPermission() {
        val id = communityGroupId ?: return
        val permissions = (getNetworkPermissionsUseCase.repository as NetworkPermissionsRepositoryImpl)
            .fetchPostPermissions(id, NetworkPermissionType.postFaq)
        // A null result or a null postFaq both count as false.
        val canPostFaq = permissions?.postFaq == true
        _uiState.update { it.copy(postFaq = canPostFaq) }
    }

    suspend fun loadNetworkDetails() {
        // Resolves pendingNetworkId into the community id and title. CancellationException is
        // rethrown so cancellation propagates instead of being reported through postError.
        val id = pendingNetworkId ?: return
        try {
            val pair = (postRepository as PostRepositoryImpl).fetchNetworkId(id)
            communityGroupId = pair.first
            communityTitle = pair.second
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            postError(e, false)
        }
    }

    fun refreshCommunityPosts() {
        if (::postFeedListingType.isInitialized && postFeedListingType == "community") {
            launchAction { loadMoreNewsPosts() }
        }
    }

    fun setSortType(value: PostSortType) = _uiState.update { it.copy(sortType = value) }
    fun getSortType(): PostSortType = _uiState.value.sortType

    private suspend fun observeNetworkDetails() {}
    private suspend fun loadNewsPosts() {}
    private suspend fun loadMoreNewsPosts() {}
    private suspend fun loadTopicPosts() {}
    private suspend fun loadNetworkPosts() {}
    private suspend fun pollNetwork() {}
    private suspend fun loadNetworkDetailsSafely() {}

    fun startPolling() {
        // Not stored as primaryJob: that holds the feed job, which keeps observing the saved posts
        // and which restartPostFeedLoad must be able to cancel.
        launchAction { pollNetwork() }
    }

    fun publishPostsList(pageResult: NewsfeedPageResult, models: List<*>) {
        // Non-empty posts always load. With posts empty and 2 models, an enabled service gives
        // Loaded and a disabled one gives Offline. Empty models with the service enabled give
        // Empty.
        val state = when {
            pageResult.post.posts.isNotEmpty() -> LoadedState(NewsFeedModel(pageResult, models))
            ProfileRefresherService.isEnabled() ->
                if (models.isEmpty()) EmptyState() else LoadedState(NewsFeedModel(pageResult, models))
            else -> OfflineState()
        }
        stateLiveData.postValue(state)
    }

    /**
     * Reset to false by restartPostFeedLoad.
     */
    var isActive: Boolean = false
}
