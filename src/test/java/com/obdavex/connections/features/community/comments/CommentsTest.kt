package com.obdavex.connections.features.community.comments

import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.features.community.comments.data.datasource.CommentsLocalDataSourceImpl
import com.obdavex.connections.features.community.comments.data.remote.CommentsRemoteDataSourceImpl
import com.obdavex.connections.features.community.comments.data.repository.CommentsRepositoryImpl
import com.obdavex.connections.features.community.mentions.data.datasource.local.MentionsLocalDataSourceImpl
import com.obdavex.connections.features.community.mentions.data.datasource.remote.MentionsRemoteDataSourceImpl
import com.obdavex.connections.features.community.mentions.data.repository.MentionsRepositoryImpl
import com.obdavex.connections.features.community.mentions.data.state.MentionsState
import com.obdavex.connections.features.community.mentions.domain.SelectedMention
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.connections.network.handleResult
import com.obdavex.mva.database.AppDatabase
import java.nio.file.Files
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// A post's comments through the connect GraphQL service (stubs.server) and the app's database:
// the comments, newest first, with their replies, oldest first; the member's new comment, mentioning a member
// found by name, joins them and can be deleted by the member, a comment of another member on
// another's post cannot.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CommentsTest {

  @Test
  fun commentingAndDeletingChangeThePostsComments() = runBlocking {
    val server = AppServer.start()
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
      .allowMainThreadQueries().build()
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
    val remote = CommentsRemoteDataSourceImpl(apollo)
    val comments = CommentsRepositoryImpl(
      CommentsLocalDataSourceImpl(db.commentsDao(), db.postDao(), db.pagesDao()), remote, "auth0|u-member-1002"
    )
    val listed = suspend {
      comments.getInitialCommentsPost("post-6")
      comments.observeComments("post-6").first().comments.list
    }
    val before = listed()
    assertEquals(listOf("Short sessions count too.", "I plan my sessions around the flights."), before.map { it.text })
    assertEquals(listOf("Good idea, thanks!"), before[1].replies!!.map { it.text })

    val mentions = MentionsRepositoryImpl(
      MentionsRemoteDataSourceImpl(apollo), MentionsLocalDataSourceImpl(db.pagesDao(), MutableStateFlow(MentionsState()))
    )
    mentions.loadMentions("ken")
    val kenji = mentions.observeMentions().first().list.single()
    assertEquals("Kenji Sato" to true, kenji.userMentionModel.name to kenji.isFriend)

    comments.createComment("post-6", "Kenji Sato: shorter sessions on travel days.",
      listOf(SelectedMention(kenji.userMentionModel.id, 0, 10)))
    val mine = listed().first()
    assertEquals("Kenji Sato: shorter sessions on travel days." to true, mine.text to mine.isCanDelete)
    assertEquals(listOf(PostModel.MentionModel("1004", 0, 10)), mine.mentions)
    assertEquals(4, remote.getCommentsCount("post-6").handleResult().post!!.commentsCount)

    comments.deleteComment(mine.id, "post-6")
    assertEquals(before.map { it.id }, listed().map { it.id })
    assertTrue(runCatching { comments.deleteComment("comment-3", "post-6") }.isFailure)
    assertEquals(3, remote.getCommentsCount("post-6").handleResult().post!!.commentsCount)
    db.close()
    server.close()
  }
}
