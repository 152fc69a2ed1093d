package com.obdavex.connections.features.community.create_post

import android.os.Looper
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.create_post.main.presentation.view.CreateOrEditPostActivity
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.signIn
import start.waitUntil
import unnamed.AppDatabaseProvider
import unnamed.CreatePostLauncher

// The post screen as the network screen opens it (CreatePostLauncher, with the network's id): the booted
// app (its component, through the post screen's entry point) puts the post in that network, and the text
// of the post alone lets the member post it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreatePostFromNetworkAppTest : ServedAppTest() {

  @Test
  fun postsInTheNetworkItIsOpenedFrom() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn(uid = "auth0|u-member-1002")
    // What the app's start does when the member is signed in: the connect token, then the member's profile.
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    ConnectionsApplication.instance.appComponent.profileRefresherService().refreshProfile()
    val users = AppDatabaseProvider.getAppDatabase(app)!!.usersDao()
    runBlocking(Dispatchers.IO) { withTimeout(60_000) { while (users.getUser("auth0|u-member-1002") == null) delay(100) } }

    CreatePostLauncher().startCreateOrEditPost(app, postSource = "network", selectedNetworkId = "net-1")
    val activity = Robolectric.buildActivity(CreateOrEditPostActivity::class.java, shadowOf(app).nextStartedActivity)
      .setup().get()
    val binding = activity.binding
    waitUntil(activity.window.decorView) { binding.createPostNetworkTextView.text.toString() == "Mindful Leaders" }
    assertEquals("Mindful Leaders", binding.createPostNetworkTextView.text.toString())

    // Typed text, as a keyboard types it.
    binding.postEditText.text.append("Fifteen minutes after dinner.")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    assertTrue(binding.createPost.isEnabled)
  }
}
