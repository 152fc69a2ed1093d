/*
 * Drives a post feed screen in one of three listing modes, "community", "topic" or "network",
 * chosen through initData. init posts a loading state, resolves a topic's network and topic ids
 * from a page id when needed, and in topic and network modes watches the network details, loading
 * posts only once the user is a member. Posts arrive from repository flows, and handlePostsResult
 * turns each emission into a data, empty or no-connection state on the shared model LiveData.
 * Paging, refresh, reactions, deletion and joining go to the repositories and use cases, keyed by
 * the mode and the current networkId and topicId. initData must run before any other public call,
 * because the mode is a lateinit field.
 */
package com.obdavex.connections.features.community.newsfeed.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState
import com.obdavex.connections.features.community.networks.domain.model.NetworkDetailsModel
import com.obdavex.connections.features.community.networks.domain.usecase.FetchNetworkDetailsUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.GetNetworkDetailsFlowUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import com.obdavex.connections.features.community.newsfeed.data.repository.networks.NetworkRepository
import com.obdavex.connections.features.community.newsfeed.data.repository.post.PostRepository
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.NetworkFeedModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.NewsFeedModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.getPostType
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class PostFeedViewModel(
    private val postRepository: PostRepository,
    private val networkRepository: NetworkRepository,
    private val getNetworkDetailsFlowUseCase: GetNetworkDetailsFlowUseCase,
    private val fetchNetworkDetailsUseCase: FetchNetworkDetailsUseCase,
    private val joinNetworkUseCase: JoinNetworkUseCase,
    private val analyticsHelper: MVAnalyticsHelper,
    dispatcher: CoroutineDispatcher
) : BaseViewModel<NewsFeedModel>(dispatcher) {

    /**
     * One of "community", "topic" or "network"; any other value makes getPosts start nothing.
     * Reading it before initData throws UninitializedPropertyAccessException.
     */
    private lateinit var postFeedListingType: String

    /**
     * Given by initData, or filled in from the page id by getTopicInfo in topic mode.
     */
    private var networkId: String? = null

    private var topicId: String? = null

    private var pageId: String? = null

    /**
     * Stops a later load in the same mode from attaching a second collector to the same posts
     * flow.
     */
    private var isDataObserved = false

    private lateinit var postCreateSourceType: String

    private var networkName = ""

    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> get() = _isRefreshing

    private val _networkDetails = MutableLiveData<NetworkDetailsModel?>()
    val networkDetails: LiveData<NetworkDetailsModel?> get() = _networkDetails

    /**
     * Stays empty until the coroutine started by fetchUserAvatar finishes, so getUserAvatar can
     * return "" right after init.
     */
    private var _userAvatar: String = ""

    /**
     * Kept so a repeated init, such as after the network comes back, cancels the previous details
     * collector instead of stacking another.
     */
    private var networkDetailsJob: Job? = null

    private fun getCommunityPosts() = launchIO() {
        // get initial data
        runCatching {
            // A failed first page is only reported, so the observer below still attaches and shows
            // whatever the repository emits.
            postRepository.getInitialPost()
        }.onFailure {
            handleException(it, false)
        }

        // Listen for posts via flow
        if (isDataObserved.not()) {
            postRepository.observePosts().collect {
                // Listen for networks via flow
                val networks = getNetworks()

                // when networks and posts are fetched
                // this function posts the data via live data (ViewState)
                handlePostsResult(it, networks)
            }
            isDataObserved = true
        }
    }

    /**
     * Runs in its own coroutine, outside dataQueryJob, so cancelling the posts job does not stop
     * it.
     */
    private fun getInitialNetworks() {
        launchIO {
            networkRepository.getNetworks()
        }
    }

    private fun getNetworkPosts() = launchIO {
        runCatching {
            networkId?.let {
                postRepository.getInitialNetworkPosts(
                    it
                )
            }
        }.onFailure {
            handleException(
                it,
                false
            )
        }

        if (isDataObserved.not()) {
            networkId?.let { networkId ->
                postRepository.observeNetworkPosts(networkId).collect {
                    handlePostsResult(it)
                }
            }
            isDataObserved = true
        }
    }

    private suspend fun getNetworks(): List<NetworkFeedModel> {
        return networkRepository.observeFeedNetworks()
    }

    private fun getPosts() {
        // Cancelling first means each membership emission in init, which calls this again,
        // replaces the running posts load and observer.
        dataQueryJob?.cancel()
        dataQueryJob = when (postFeedListingType) {
            "community" -> {
                getInitialNetworks()
                getCommunityPosts()
            }

            "topic" -> getTopicPosts()

            "network" -> getNetworkPosts()

            else -> null
        }
    }

    private suspend fun getTopicInfo() {
        // Without a page id the ids stay as given, and init then finds no networkId and loads
        // nothing.
        pageId ?: return

        runCatching {
            // The repository returns a pair: first becomes networkId and second becomes topicId.
            postRepository.getTopicInfoByPageId(pageId!!).apply {
                this@PostFeedViewModel.networkId = first
                this@PostFeedViewModel.topicId = second
            }
        }.onFailure {
            handleException(it, false)
        }
    }

    private fun getTopicPosts() = launchIO {
        runCatching {
            topicId?.let { postRepository.getInitialNetworkTopicPosts(topicId = it) }
        }.onFailure {
            handleException(it, false)
        }

        if (isDataObserved.not()) {
            topicId?.let { topicId ->
                postRepository.observeNetworkTopicPosts(topicId).collect {
                    handlePostsResult(it)
                }
                // Only with a topic, so a run before the topic is known leaves a later run to
                // observe its posts.
                isDataObserved = true
            }
        }
    }

    private fun handlePostsResult(
        networkPostsData: PostModel,
        networks: List<NetworkFeedModel> = emptyList()
    ) {
        // Example: empty posts while online with two networks still gives Data, so the community
        // feed can show its networks; empty posts online with no networks gives Empty, and empty
        // posts offline gives NoInternetConnection. Network and topic modes pass no networks, so
        // empty posts there never give Data.
        val state: BaseState<NewsFeedModel>? =
            when {
                networkPostsData.post.list.isNotEmpty() ->
                    BaseState.Data(
                        NewsFeedModel(
                            postModel = networkPostsData,
                            networks = networks
                        )
                    )

                isOnline ->
                    if (networks.isNotEmpty()) {
                        BaseState.Data(
                            NewsFeedModel(
                                postModel = networkPostsData,
                                networks = networks
                            )
                        )
                    } else BaseState.Empty()

                else -> BaseState.NoInternetConnection()
            }
        _modelLiveData.postValue(state)
    }

    override fun doOnNetworkRestored() {
        init()
    }

    private fun init() {
        postRepository.refreshProfile()
        // Loading is posted before any fetch, so the screen shows a spinner until
        // handlePostsResult posts a real state.
        _modelLiveData.postValue(BaseState.Loading())
        fetchUserAvatar()
        networkDetailsJob?.cancel()
        networkDetailsJob = launchIO {
            // If the listing type is by topic, then get the topic information first
            // in order to get the network id from it
            if (postFeedListingType == "topic" && topicId == null) {
                getTopicInfo()
            }

            when (postFeedListingType) {
                // Community listing: just get the posts
                "community" -> getPosts()

                // Topic or network listing: get the network details first
                "topic",
                "network" -> {
                    // With no networkId, nothing is loaded and the state stays at Loading.
                    networkId?.let { networkId ->
                        fetchNetworkDetailsUseCase(networkId)
                        // Subscribe to the network details
                        getNetworkDetailsFlowUseCase(networkId).collect { networkDetails ->
                            // post network details via live data
                            networkName = networkDetails?.title ?: ""
                            _networkDetails.postValue(networkDetails)
                            networkDetails?.apply {
                                // Posts are requested only for members, and only when an emission
                                // shows membership, so a non-member sees the network details
                                // without posts.
                                if (this.isMember) {
                                    getPosts() // If the user is a member, get the network or topic posts
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun initData(
        postFeedListingType: String,
        networkId: String?,
        topicId: String?,
        pageId: String?,
        postCreateSourceType: String
    ) {
        // All ids are set before init reads them; a second call replaces them and restarts
        // loading.
        this.postFeedListingType = postFeedListingType
        this.networkId = networkId
        this.topicId = topicId
        this.pageId = pageId
        this.postCreateSourceType = postCreateSourceType

        init()
    }

    fun setFixedPostTarget() {
        // Does nothing without a network; topicId may be null, which targets the network alone.
        networkId?.let { postRepository.setFixedPostTarget(networkId = it, topicId = topicId) }
    }

    fun joinNetwork() {
        networkId?.let {
            launchIO {
                // networkName is whatever the last details emission set, or "" if none has arrived
                // yet.
                joinNetworkUseCase(
                    networkId = it,
                    networkName = networkName,
                    referrerSource = "network_show_page"
                )
            }
        }
    }

    fun updateReaction(id: String, reaction: PostReactionModel?) {
        launchIO {
            // A null reaction means the user removed theirs, so the post is unliked and nothing is
            // tracked.
            if (reaction == null) {
                postRepository.unLikePost(id)
            } else {
                postRepository.likePost(id, reaction)
                    .collectLatest { trackReactionPost(it) }
            }
        }
    }

    fun getUserAvatar(): String = _userAvatar

    private fun fetchUserAvatar() {
        launchIO {
            _userAvatar = postRepository.getUserData() ?: ""
        }
    }

    fun loadMorePosts() {
        launchIO() {
            runCatching {
                // A mode whose id is null, or an unknown mode, requests nothing.
                when (postFeedListingType) {
                    "network" -> networkId?.let { postRepository.getNextNetworkPosts(it) }
                    "topic" -> topicId?.let { postRepository.getNextNetworkTopicPosts(it) }
                    "community" -> postRepository.getNextPosts()
                }
            }.onFailure {
                handleException(it, false)
            }

            // Outside runCatching, so the load-more indicator is dismissed whether the next page
            // loaded or failed.
            when (postFeedListingType) {
                "network" -> networkId?.let {
                    postRepository.dismissLoadMoreNetworkPosts(
                        it
                    )
                }
                "topic" -> topicId?.let {
                    postRepository.dismissLoadMoreNetworkTopicPosts(
                        it
                    )
                }
                "community" -> postRepository.dismissLoadMorePosts()
            }
        }
    }

    fun refresh() {
        launchIO {
            runCatching {
                // Set inside runCatching, but reset after it, so the refresh indicator clears on
                // success and on failure alike.
                _isRefreshing.postValue(true)
                when (postFeedListingType) {
                    "network" -> networkId?.let {
                        postRepository.getInitialNetworkPosts(
                            it
                        )
                    }
                    "topic" -> topicId?.let { postRepository.getInitialNetworkTopicPosts(it) }
                    "community" -> {
                        // In community mode the network list is refreshed in its own coroutine,
                        // alongside the first page of posts.
                        getInitialNetworks()
                        postRepository.getInitialPost()
                    }
                }
            }.onFailure {
                handleException(it, false)
            }
            _isRefreshing.postValue(false)
        }
    }

    fun deletePost(postId: String) {
        launchIO {
            postRepository.deletePost(postId)
        }
    }

    fun checkForUpdate() {
        // Only the community feed lists the user's networks, so only it reacts to joins and leaves
        // made elsewhere.
        if (postFeedListingType == "community") {
            launchIO() {
                val updateState = networkRepository.getNetworkUpdateState()
                val hasNewNetworkUpdate = updateState.value.hasNewNetworkJoinedLeft
                if (hasNewNetworkUpdate) {
                    // refresh starts its own coroutine, so the state below can be reset before the
                    // refresh finishes.
                    refresh()
                    // The flag is replaced with a new default NetworksUpdateState after one
                    // refresh.
                    networkRepository.getNetworkUpdateState().emit(NetworksUpdateState())
                }
            }
        }
    }

    private fun trackReactionPost(post: PostModel.PostItemModelModel?) {
        val tracker = analyticsHelper.tracker
        // With a null post, the event carries only the reaction source.
        val reactionEventBuilder = getEmptyHashMap().apply {
            put(
                "post_reaction_source",
                postCreateSourceType
            )
            post?.apply {
                put("post_id", id.trim())
                // Nullable fields become "" and every text value is trimmed, so the event always
                // has the same keys.
                put("title", title?.trim().orEmpty())
                put(
                    "topic_name",
                    topic?.trim().orEmpty()
                )
                put(
                    "topic_id",
                    topicId?.trim().orEmpty()
                )
                put(
                    "network_id",
                    networkId?.trim().orEmpty()
                )
                put(
                    "network_name",
                    network?.trim().orEmpty()
                )
                put("post_creator_name", username.trim())
                put(
                    "reaction_type",
                    myPostReaction?.name?.lowercase(Locale.ROOT)?.trim().orEmpty()
                )
                put("post_type", post.getPostType())
            }
        }

        tracker
            .track(
                "cxn_posts_reacted",
                reactionEventBuilder
            )
    }
}
