package com.obdavex.connections.features.community.newsfeed

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.R
import com.obdavex.connections.TrackedAnalytics
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.databinding.ViewNewsFeedItemBinding
import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSourceImpl
import com.obdavex.connections.features.community.create_post.main.data.datastore.remote.CreatePostRemoteDataSourceImpl
import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepositoryImpl
import com.obdavex.connections.features.community.create_post.main.data.state.CreatePostState
import com.obdavex.connections.features.community.create_post.topics.data.datasource.remote.TopicAudienceRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkDetailsRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepositoryImpl
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState
import com.obdavex.connections.features.community.networks.domain.usecase.FetchNetworkDetailsUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.GetNetworkDetailsFlowUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import com.obdavex.connections.features.community.newsfeed.data.datasource.networks.NetworksLocalDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.data.datasource.post.PostsLocalDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.data.remote.networks.NetworksRemoteDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.data.remote.post.PostRemoteDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.data.repository.networks.NetworkRepositoryImpl
import com.obdavex.connections.features.community.newsfeed.data.repository.post.PostRepository
import com.obdavex.connections.features.community.newsfeed.data.repository.post.PostRepositoryImpl
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.NetworkFeedTypeModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.NewsFeedModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.features.community.newsfeed.presentation.epoxy.PostFeedHolder
import com.obdavex.connections.features.community.newsfeed.presentation.epoxy.mapPostFeedHolder
import com.obdavex.connections.features.community.newsfeed.presentation.viewmodel.PostFeedViewModel
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.connections.network.NetworkError
import com.obdavex.connections.network.NetworkException
import com.obdavex.connections.services.ProfileRefresherService
import com.obdavex.mva.core.networkmonitor.NetworkStateManager
import com.obdavex.mva.database.AppDatabase
import android.content.Context
import android.graphics.Point
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// The community feed screen's job without the Hilt component: PostFeedViewModel on the built
// repositories and the connect GraphQL service (stubs.server) loads the member's feed and networks
// row as PostFeedFragment asks for them (initData "community"), each post becomes the row the fragment
// builds (mapPostFeedHolder on view_news_feed_item), and a tap on a row's like button reaches the
// server through the same callback the fragment passes (updateReaction).
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PostFeedScreenTest {

  @Test
  fun showsTheFeedAsRowsAndLikesFromARow() = runBlocking {
    val feedUnderTest = Feed()
    val app = feedUnderTest.app
    val analytics = feedUnderTest.analytics
    val model = feedUnderTest.model
    // The model posts its states to the main looper; run it until they meet the check.
    val shown = suspend { test: (NewsFeedModel) -> Boolean ->
      var feed: NewsFeedModel? = null
      for (i in 1..1200) {
        shadowOf(Looper.getMainLooper()).idle()
        feed = (model.modelLiveData.value as? BaseState.Data)?.value
        if (feed != null && test(feed)) break
        delay(50)
      }
      feed ?: error("model state ${model.modelLiveData.value}")
    }

    model.initData("community", null, null, null, "feed")
    val feed = shown { it.postModel.post.list.isNotEmpty() && it.networks.isNotEmpty() }
    assertEquals("post-6", feed.postModel.post.list.first().id)
    // The networks row on top of the feed holds the member's networks.
    assertTrue(feed.networks.any { it.type == NetworkFeedTypeModel.NETWORK })

    // The row PostFeedFragment builds for the second post, bound to its layout.
    val post = feed.postModel.post.list.first { it.id == "post-2" }
    val context = ContextThemeWrapper(app, R.style.Theme_MaterialComponents_Light_NoActionBar)
    val view = LayoutInflater.from(context).inflate(R.layout.view_news_feed_item, null)
    val row = post.mapPostFeedHolder(
      getContainerViewLocation = { Point(0, 0) },
      commentClick = { _, _ -> }, openProfileClick = {}, openLinkClick = {}, reactionsUserClick = {},
      deleteClick = {}, editClick = {}, editTopicClick = {},
      updateReactionClick = model::updateReaction,
      reportPostClick = {},
    )
    val holder = PostFeedHolder.Holder()
    // Epoxy calls the holder's protected bindView when it creates the row's view holder.
    BaseEpoxyHolder::class.java.getDeclaredMethod("bindView", View::class.java)
      .apply { isAccessible = true }
      .invoke(holder, view)
    row.bind(holder)
    val binding = ViewNewsFeedItemBinding.bind(view)
    assertEquals(post.username, binding.userName.text.toString())
    assertEquals(post.text == null, binding.postText.visibility != View.VISIBLE)

    // A tap on the row's like button likes the post on the server. The app drops a tap that
    // comes within 300 ms of the last one, so the clock first moves past that.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    binding.like.performClick()
    // The like is tracked when the server's post comes back, which may be after the store shows it.
    val liked = shown { f -> f.postModel.post.list.first { it.id == "post-2" }.myPostReaction != null && analytics.events.isNotEmpty() }
    assertEquals(PostReactionModel.LIKE, liked.postModel.post.list.first { it.id == "post-2" }.myPostReaction)
    assertEquals("cxn_posts_reacted", analytics.events.last().first)
    feedUnderTest.close()
  }

  // A topic feed opened by its page while offline: the page's topic can't be looked up, so the
  // feed has no topic yet. Once the network is back the lookup gives the topic, and the feed then
  // observes that topic's stored posts (none here, so the feed shows its empty state).
  @Test
  fun observesTheTopicsPostsOnceItsLookupSucceedsAfterTheNetworkIsBack() = runBlocking {
    // The first lookup of the page's topic comes while offline; the next gives topic-1 of net-1.
    var lookups = 0
    val feedUnderTest = Feed { stored ->
      object : PostRepository by stored {
        override suspend fun getTopicInfoByPageId(pageId: String): Pair<String?, String?> =
          if (lookups++ == 0) throw NetworkException(NetworkError.NoInternetConnection) else "net-1" to "topic-1"
      }
    }
    val model = feedUnderTest.model
    val runUntil = suspend { done: () -> Boolean ->
      for (i in 1..600) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) break
        delay(50)
      }
    }

    model.initData("topic", "net-1", null, "page-1", "feed")
    // The member's network details come in, and the feed asks for its posts with no topic yet.
    runUntil { model.networkDetails.value?.isMember == true }
    assertEquals(true, model.networkDetails.value?.isMember)
    // A second for the feed's first posts run to finish.
    var settled = 0
    runUntil { ++settled > 20 }
    NetworkStateManager.setNetworkConnectivityStatus(true)
    model.onNetworkRestored()
    runUntil { model.modelLiveData.value is BaseState.Empty }
    assertEquals(2, lookups)
    assertTrue("model state ${model.modelLiveData.value}", model.modelLiveData.value is BaseState.Empty)
    feedUnderTest.close()
  }

  // The feed's model on the built repositories, the connect service (stubs.server) and an in-memory
  // database, as each test builds it; wrapPosts lets a test stand in for a post repository call.
  private class Feed(wrapPosts: (PostRepository) -> PostRepository = { it }) {
    private val server = AppServer.start()
    val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    private val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
    private val createPost = CreatePostRepositoryImpl(
      CreatePostLocalDataSourceImpl(
        MutableStateFlow(CreatePostState()), db.networksDao(), db.usersDao(), db.postDao(), db.pagesDao(),
        app.getSharedPreferences("post_feed_test", Context.MODE_PRIVATE)
      ),
      CreatePostRemoteDataSourceImpl(apollo), TopicAudienceRemoteDataSourceImpl(apollo)
    )
    private val posts = wrapPosts(PostRepositoryImpl(
      createPost, PostsLocalDataSourceImpl(db.postDao(), db.usersDao(), db.pagesDao()),
      PostRemoteDataSourceImpl(apollo), ProfileRefresherService(apollo, db.networksDao(), db.usersDao(), app)
    ))
    private val updates = MutableStateFlow(NetworksUpdateState())
    private val networks = NetworkRepositoryImpl(updates, NetworksRemoteDataSourceImpl(apollo), NetworksLocalDataSourceImpl(db.networksFeedDao()))
    private val details = NetworkDetailsRepositoryImpl(
      updates, NetworkDetailsLocalDataSourceImpl(db.networkDetailsDao()), NetworkDetailsRemoteDataSourceImpl(apollo),
      MyNetworksLocalDataSourceImpl(db.myNetworksDao(), db.pagesDao()),
      DiscoverNetworksLocalDataSourceImpl(db.discoverNetworksDao(), db.pagesDao())
    )
    val analytics = TrackedAnalytics()
    val model = PostFeedViewModel(
      posts, networks, GetNetworkDetailsFlowUseCase(details), FetchNetworkDetailsUseCase(details),
      JoinNetworkUseCase(details, analytics), analytics, Dispatchers.IO
    )

    fun close() {
      db.close()
      server.close()
    }
  }
}
