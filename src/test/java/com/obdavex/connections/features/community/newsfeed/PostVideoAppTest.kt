package com.obdavex.connections.features.community.newsfeed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.gson.JsonParser
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerActivity
import com.obdavex.connections.player.ConnectionsVideoPlayerActivity
import java.time.Duration
import org.junit.Assert.assertEquals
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
import start.addStoredRow
import start.nextStarted
import start.signIn
import start.waitUntil

// A post's video, opened from its row in a network's discussions: the connect GraphQL service (stubs.server)
// serves a Mindful Leaders post with a video; its row shows the video's thumbnail, whose tap starts the post
// video player on that video, which plays it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h2000dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PostVideoAppTest : ServedAppTest() {

  @Test
  fun opensAPostsVideoFromItsRow() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    val video = "https://assets.example/stubs/posts/video.mp4"
    addStoredRow(server, "posts", JsonParser.parseString("""{"id": "post-video", "networkId": "net-1", "userId": "1003",
      "title": "Sunrise sit", "text": "Ten minutes by the window.", "insertedAt": "2026-10-20T09:00:00Z",
      "pinned": false, "reactions": [], "videos": [{"id": "6f1c2a3b-4d5e-4f60-8a7b-9c0d1e2f3a4b", "url": "$video",
      "thumbUrl": "https://images.example/posts/sunrise.jpg", "duration": 95, "width": 1280, "height": 720}]}""").asJsonObject)

    // The extras NetworksNavigator.openNetworksContainer(context, "net-1", hideNetworkName = true) puts.
    val discussions = Robolectric.buildActivity(NetworksContainerActivity::class.java,
      Intent(app, NetworksContainerActivity::class.java).putExtra("network_id", "net-1")
        .putExtra("hide_network_name", true).putExtra("hide_topic_name", false)).setup().get()
    val root = discussions.window.decorView
    waitUntil(root) { feedRow(discussions, "Sunrise sit")?.videoThumbnail?.isShown == true }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    feedRow(discussions, "Sunrise sit")!!.videoThumbnail.performClick()
    val next = nextStarted(root)!!
    assertEquals(ConnectionsVideoPlayerActivity::class.java.name, next.component?.className)
    val player = Robolectric.buildActivity(ConnectionsVideoPlayerActivity::class.java, next).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(Uri.parse(video), player.binding.playerView.player?.currentMediaItem?.localConfiguration?.uri)
  }
}
