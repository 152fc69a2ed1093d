package com.obdavex.connections.features.community.create_post

import android.content.Context
import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.google.gson.Gson
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSourceImpl
import com.obdavex.connections.features.community.create_post.main.data.datastore.remote.CreatePostRemoteDataSourceImpl
import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepositoryImpl
import com.obdavex.connections.features.community.create_post.main.data.state.CreatePostState
import com.obdavex.connections.features.community.create_post.topics.data.datasource.remote.TopicAudienceRemoteDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.data.remote.post.PostRemoteDataSourceImpl
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.connections.network.handleResult
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.AppDatabase
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// Creating and editing a post through the connect GraphQL service (stubs.server) and the app's
// database: a post to a topic of one of the member's networks heads the feed; an edit changes it;
// a post with a picture is sent with the file and keeps its size.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CreatePostTest {

  @Test
  fun createsAPostInATopicAndEditsIt() = runBlocking {
    val server = AppServer.start()
    val app = RuntimeEnvironment.getApplication()
    val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
    val local = CreatePostLocalDataSourceImpl(
      MutableStateFlow(CreatePostState()), db.networksDao(), db.usersDao(), db.postDao(), db.pagesDao(),
      app.getSharedPreferences("create_post_test", Context.MODE_PRIVATE)
    )
    val repository = CreatePostRepositoryImpl(local, CreatePostRemoteDataSourceImpl(apollo), TopicAudienceRemoteDataSourceImpl(apollo))

    repository.selectNetwork("net-1")
    repository.loadTopicsIfNetworkSelected()
    assertEquals(listOf("Introductions", "Daily practice"), local.observeCreatePostState().value.topics.map { it.title })
    repository.selectTopic("topic-2")
    val post = repository.createPost("Ten quiet minutes before work.", "Morning sit", false, emptyList()).first()!!
    assertEquals(listOf("Morning sit", "Daily practice", "Mindful Leaders"), listOf(post.title, post.topic, post.network))

    val first = PostRemoteDataSourceImpl(apollo).getPosts(1, null).handleResult().feed.fragments.feedFragmentGQL
      .edges!!.single()!!.node!!.asPost!!.fragments.postFragmentGQL
    assertEquals(post.id to "Ten quiet minutes before work.", first.id to first.text)

    repository.editPost(post.id, "Twenty quiet minutes.", "Morning sit", false, emptyList())
    assertEquals("Twenty quiet minutes.", db.postDao().getPost(post.id)!!.text)
    repository.editPostTopic(post.id, "topic-1")
    assertEquals("Introductions", db.postDao().getPost(post.id)!!.topic!!.title)

    // Posts with a file go out as multipart with the stored token (TOKEN_INFO).
    PreferenceManager.initialize(app)
    PreferenceManager.putString("TOKEN_INFO", Gson().toJson(UserToken(null, token, "Bearer", null)))
    val png = File.createTempFile("sunrise", ".png").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this) }
    repository.saveImage(png.path)
    val pictured = repository.createPost("Sunrise over the lake.", null, false, emptyList()).first()!!
    assertEquals(40 to 30, pictured.postImage!!.width to pictured.postImage!!.height)
    db.close()
    server.close()
  }
}
