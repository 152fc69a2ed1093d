package com.obdavex.connections.features.community.newsfeed

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.features.community.newsfeed.data.remote.post.PostRemoteDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.connections.network.handleResult
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import type.ReactionPost

// The news feed through the connect GraphQL service (stubs.server): the posts of the member's
// networks page on by cursor, newest first; a reaction stays on the post until it is taken back.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class FeedTest {

  @Test
  fun pagesTheFeedAndKeepsAReaction() = runBlocking {
    val server = AppServer.start()
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
    val remote = PostRemoteDataSourceImpl(apollo)
    val pages = mutableListOf<List<String>>()
    var cursor: String? = null
    do {
      val feed = remote.getPosts(2, cursor).handleResult().feed.fragments.feedFragmentGQL
      pages += feed.edges!!.map { it!!.node!!.asPost!!.fragments.postFragmentGQL.id }
      val pageInfo = feed.pageInfo.fragments.pageInfoFragmentGQL
      cursor = pageInfo.endCursor
    } while (pageInfo.hasNextPage)
    assertEquals(listOf(listOf("post-6", "post-5"), listOf("post-3", "post-2"), listOf("post-1")), pages)

    val liked = remote.likePost("post-2", PostReactionModel.LOVE).handleResult().likePost!!.fragments.postFragmentGQL
    assertEquals(ReactionPost.LOVE to 1, liked.myReaction to liked.reactionsCount)
    val again = remote.getPosts(4, null).handleResult().feed.fragments.feedFragmentGQL.edges!!
      .map { it!!.node!!.asPost!!.fragments.postFragmentGQL }.first { it.id == "post-2" }
    assertEquals(ReactionPost.LOVE, again.myReaction)
    val unliked = remote.unLikePost("post-2").handleResult().unlikePost!!.fragments.postFragmentGQL
    assertEquals(null to 0, unliked.myReaction to unliked.reactionsCount)
    server.close()
  }
}
