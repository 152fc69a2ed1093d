package com.obdavex.connections.features.community.reactions

import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.features.community.reactions.data.datasource.ReactionsLocalDataSourceImpl
import com.obdavex.connections.features.community.reactions.data.remote.ReactionRemoteDataSourceImpl
import com.obdavex.connections.features.community.reactions.data.repository.ReactionsRepositoryImpl
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.mva.database.AppDatabase
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// Who reacted to a post or a comment, through the connect GraphQL service (stubs.server): all of
// them, or those of one reaction.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ReactionsTest {

  @Test
  fun listsWhoReactedToAPostAndAComment() = runBlocking {
    val server = AppServer.start()
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
      .allowMainThreadQueries().build()
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
    val reactions = {
      ReactionsRepositoryImpl(ReactionsLocalDataSourceImpl(db.postDao(), db.commentsDao()), ReactionRemoteDataSourceImpl(apollo))
    }
    val onPost = reactions()
    onPost.getInitialPostReactions("post-3", "ALL")
    onPost.getInitialPostReactions("post-3", "LOVE")
    assertEquals(listOf("Ines Moreau", "Kenji Sato"), onPost.observeReactions("post-3", "ALL").first().reactionsList.list.map { it.fullName })
    assertEquals(listOf("Ines Moreau"), onPost.observeReactions("post-3", "LOVE").first().reactionsList.list.map { it.fullName })

    val onComment = reactions()
    onComment.getInitialCommentReactions("comment-1", "ALL")
    assertEquals(listOf("Kenji Sato" to "LIKE"),
      onComment.observeReactions("comment-1", "ALL").first().reactionsList.list.map { it.fullName to it.reaction?.name })
    db.close()
    server.close()
  }
}
