package com.obdavex.connections.features.community.comments

import android.os.Looper
import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.TrackedAnalytics
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.community.comments.data.datasource.CommentsLocalDataSourceImpl
import com.obdavex.connections.features.community.comments.data.remote.CommentsRemoteDataSourceImpl
import com.obdavex.connections.features.community.comments.data.repository.CommentsRepositoryImpl
import com.obdavex.connections.features.community.comments.domain.model.CommentModel
import com.obdavex.connections.features.community.comments.presentation.viewmodel.CommentsViewModel
import com.obdavex.connections.features.community.mentions.data.datasource.local.MentionsLocalDataSourceImpl
import com.obdavex.connections.features.community.mentions.data.datasource.remote.MentionsRemoteDataSourceImpl
import com.obdavex.connections.features.community.mentions.data.repository.MentionsRepositoryImpl
import com.obdavex.connections.features.community.mentions.data.state.MentionsState
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.mva.database.AppDatabase
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// The comments screen's model (CommentsViewModel on the built repositories and the connect
// GraphQL service, stubs.server): it shows the post's comments, then the member's new comment
// (tracked as a reaction to the post), then a reaction on a comment.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CommentsViewModelTest {


  @Test
  fun showsCommentsANewCommentAndAReaction() = runBlocking {
    val server = AppServer.start()
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
      .allowMainThreadQueries().build()
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
    val analytics = TrackedAnalytics()
    var tracked = 0
    val model = CommentsViewModel(
      CommentsRepositoryImpl(
        CommentsLocalDataSourceImpl(db.commentsDao(), db.postDao(), db.pagesDao()), CommentsRemoteDataSourceImpl(apollo),
        "auth0|u-member-1002"
      ),
      MentionsRepositoryImpl(MentionsRemoteDataSourceImpl(apollo), MentionsLocalDataSourceImpl(db.pagesDao(), MutableStateFlow(MentionsState()))),
      analytics, Dispatchers.IO, "post-6", "feed"
    )
    // The model posts its states to the main looper; run it until they meet the check.
    val shown = suspend { test: (List<CommentModel.CommentItemModelModel>) -> Boolean ->
      var list: List<CommentModel.CommentItemModelModel>? = null
      for (i in 1..1200) {
        shadowOf(Looper.getMainLooper()).idle()
        list = (model.modelLiveData.value as? BaseState.Data)?.value?.comments?.list
        if (list != null && test(list) && analytics.events.size == tracked) break
        delay(50)
      }
      list ?: error("model state ${model.modelLiveData.value}")
    }

    model.getComments()
    assertEquals(2, shown { it.size == 2 }.size)

    tracked = 1
    model.createComment("Shorter sessions on travel days.", emptyList())
    assertEquals("Shorter sessions on travel days.", shown { it.size == 3 }.first().text)
    assertEquals("cxn_posts_reacted" to "feed", analytics.events.single().let { it.first to it.second?.get("post_reaction_source") })

    model.updateReaction("comment-3", PostReactionModel.HUG)
    assertEquals("comment-3" to PostReactionModel.HUG, shown { it[1].myReaction != null }[1].let { it.id to it.myReaction })
    db.close()
    server.close()
  }
}
