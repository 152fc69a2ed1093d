/*
 * Runs the post feed's background work against the owner view model: loading news, network or
 * topic posts through PostRepositoryImpl, then subscribing once to the local post list and
 * pagination flows. Load failures go to postError(e, false) and are not rethrown, so the
 * subscription and flag-clearing steps after each load still run. Several pieces of owner state
 * are shared across runs: isActive, the loading flag in the network repository's primary flow, and
 * mutableUiState. Pagination keys are a fixed prefix plus the group id or title, and case 6 clears
 * the loading-more flag under those same keys.
 */
package unnamed

import androidx.lifecycle.asFlow
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

// Coroutine bodies run for the post feed view model; caseId selects the body.
class PostFeedLambda(private val caseId: Int, private val owner: PostFeedViewModel) {
    /**
     * Only 0 to 6 have their own case; any other caseId, negative ones included, runs case7.
     */
    suspend operator fun invoke(): Any? = when (caseId) {
        0 -> case0()
        1 -> case1()
        2 -> case2()
        3 -> case3()
        4 -> case4()
        5 -> case5()
        6 -> case6()
        else -> case7()
    }
    // state collection branch
    private suspend fun case0(): Any? {
        // collect suspends for as long as this collection lasts, so Unit is returned only after it
        // ends.
        owner.stateLiveData.asFlow().collect(StateCollector(owner, 0))
        return Unit
    }
    // starts polling when the flag is set, then clears the flag
    private suspend fun case1(): Any? {
        val h = owner.networkRepository as DelegatingHandler

        val flow = h.primary as MutableStateFlow<LoadingState2>
        // With LoadingState2(true), polling starts and the flag is reset to false, so a later run
        // does not start polling again; with false, nothing happens.
        if (!flow.value.a) return Unit
        owner.startPolling()
        val flow2 = h.primary as MutableStateFlow<LoadingState2>
        flow2.value = LoadingState2(false)
        return Unit
    }
    // news feed setup
    private suspend fun case2(): Any? {
        val repo = owner.postRepository as PostRepositoryImpl
        try {
            // A failed load is only reported, so cached posts can still be subscribed to below.
            val s = owner.getSortType().name
            repo.loadNewsPosts(s)
        } catch (e: Throwable) {
            owner.postError(e, false)
        }
        // isActive keeps this to one subscription per view model; without it, every reload would
        // add another collector.
        if (!owner.isActive) {
            val b = repo.postsLocalDataSource as DelegatingHandler
            val postListFlow: Flow<Any> = (b.primary as PostDao).getPostListFlow()
            val pageFlow: Flow<Any> = (b.tertiary as PagesDao).getPageFlow("news_post_pagination")
            val newsfeed = NewsfeedPageLambda(repo, null, 2)
            // The StateCollector tag (1 news, 2 network, 3 topic) goes with NewsfeedPageLambda
            // modes 2, 0 and 1 in the three feed cases.
            DiagnosticsHelper.runWithTimeout(
                StateCollector(owner, 1),
                InstanceFactory2.nullFactory,
                FlowEmitLambda(newsfeed, null),
                arrayOf(postListFlow, pageFlow)
            )
            // Set only after runWithTimeout returns.
            owner.isActive = true
        }
        return Unit
    }
    // network sync
    private suspend fun case3(): Any? {
        (owner.networkRepository as DelegatingHandler).syncNetworks()
        return Unit
    }
    // network posts
    private suspend fun case4(): Any? {
        val repo = owner.postRepository as PostRepositoryImpl
        try {
            val networkId = owner.communityGroupId
            // A null communityGroupId skips the load without reporting an error.
            if (networkId != null) {
                val s = owner.getSortType().name
                repo.loadNetworkPosts(networkId, s)
            }
        } catch (e: Throwable) {
            owner.postError(e, false)
        }
        if (!owner.isActive) {
            val networkId = owner.communityGroupId
            if (networkId != null) {
                val b = repo.postsLocalDataSource as DelegatingHandler
                val postListFlow: Flow<Any> = (b.primary as PostDao).getPostListFlow()
                // For networkId 42 the key is "network_posts_pagination42", the same key case6
                // clears after loading more.
                val pageFlow: Flow<Any> = (b.tertiary as PagesDao).getPageFlow("network_posts_pagination" + networkId)
                val newsfeed = NewsfeedPageLambda(repo, null, 0)
                DiagnosticsHelper.runWithTimeout(
                    StateCollector(owner, 2),
                    InstanceFactory2.nullFactory,
                    FlowEmitLambda(newsfeed, null),
                    arrayOf(postListFlow, pageFlow)
                )
                // Set only once subscribed, so a run without a communityGroupId leaves a later run
                // to subscribe once an id is present.
                owner.isActive = true
            }
        }
        return Unit
    }
    // topic posts
    private suspend fun case5(): Any? {
        val repo = owner.postRepository as PostRepositoryImpl
        try {
            val topicId = owner.communityTitle
            // A null communityTitle skips the load without reporting an error.
            if (topicId != null) {
                val s = owner.getSortType().name
                repo.loadTopicPosts(topicId, s)
            }
        } catch (e: Throwable) {
            owner.postError(e, false)
        }
        if (!owner.isActive) {
            val topicId = owner.communityTitle
            if (topicId != null) {
                val b = repo.postsLocalDataSource as DelegatingHandler
                val postListFlow: Flow<Any> = (b.primary as PostDao).getPostListFlow()
                val pageFlow: Flow<Any> = (b.tertiary as PagesDao).getPageFlow("network_topic_posts_pagination" + topicId)
                val newsfeed = NewsfeedPageLambda(repo, null, 1)
                DiagnosticsHelper.runWithTimeout(
                    StateCollector(owner, 3),
                    InstanceFactory2.nullFactory,
                    FlowEmitLambda(newsfeed, null),
                    arrayOf(postListFlow, pageFlow)
                )
                // Set only once subscribed, so a run without a communityTitle leaves a later run to
                // subscribe once a title is present.
                owner.isActive = true
            }
        }
        return Unit
    }
    // load more posts
    private suspend fun case6(): Any? {
        val repo = owner.postRepository as PostRepositoryImpl
        try {
            // A listing type other than the three handled here loads nothing.
            when (owner.postFeedListingType) {
                "network" -> owner.communityGroupId?.let { repo.loadMoreNetworkPosts(it, owner.getSortType().name) }
                "topic" -> owner.communityTitle?.let { repo.loadMoreTopicPosts(it, owner.getSortType().name) }
                "community" -> repo.loadMoreNewsPosts(owner.getSortType().name)
            }
        } catch (e: Throwable) {
            owner.postError(e, false)
        }
        // Reached even if the load threw, so the loading-more flag is cleared on failure too; for
        // listing type "topic" and title "t" the key is "network_topic_posts_pagination" + "t".
        val update = when (owner.postFeedListingType) {
            "network" -> owner.communityGroupId?.let { PageLoadingMoreUpdate("network_posts_pagination" + it, false) }
            "topic" -> owner.communityTitle?.let { PageLoadingMoreUpdate("network_topic_posts_pagination" + it, false) }
            "community" -> PageLoadingMoreUpdate("news_post_pagination", false)
            else -> null
        }
        // update is null when the id or title is missing or the listing type is unknown, and then
        // no flag is touched.
        if (update != null) {
            (repo.postsLocalDataSource as DelegatingHandler).updateLoadingMore2(update)
        }
        return Unit
    }
    // load posts while the UI state shows loading
    private suspend fun case7(): Any? {
        val v = owner.mutableUiState
        val repo = owner.postRepository as PostRepositoryImpl
        try {
            // The compare-and-set retries if another writer changed the state between the read and
            // the write, so that concurrent change is kept rather than overwritten.
            while (true) {
                val current = v.value
                if (v.compareAndSet(current, current.copy(isLoading = true))) break
            }
            val q = owner.postFeedListingType
            when (q) {
                "network" -> owner.communityGroupId?.let { repo.loadNetworkPosts(it, owner.getSortType().name) }
                "topic" -> owner.communityTitle?.let { repo.loadTopicPosts(it, owner.getSortType().name) }
                "community" -> {
                    // The sync is launched as separate work, so the news load below does not wait
                    // for it.
                    owner.launchAction {
                        (owner.networkRepository as DelegatingHandler).syncNetworks()
                    }
                    repo.loadNewsPosts(owner.getSortType().name)
                }
            }
        } catch (e: Throwable) {
            owner.postError(e, false)
        }
        // Runs after the catch, so isLoading returns to false whether the load succeeded, failed
        // or loaded nothing.
        while (true) {
            val current = v.value
            if (v.compareAndSet(current, current.copy(isLoading = false))) break
        }
        return Unit
    }
}
