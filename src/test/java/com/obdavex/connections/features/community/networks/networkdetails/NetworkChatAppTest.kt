package com.obdavex.connections.features.community.networks.networkdetails

import android.content.Intent
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.mva.core.R
import com.obdavex.mva.message.createchannel.presentation.view.CreateChannelActivity
import com.obdavex.mva.message.recentchats.presentation.view.RecentChatsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.click
import start.nextStarted
import start.semanticsTexts
import start.signIn
import start.waitUntil

// A network's chat, from its details screen: New York's chat action opens the recent chats, which go on
// to their new-chat view (CreateChannelActivity).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h2000dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworkChatAppTest : ServedAppTest() {

  @Test
  fun chatOpensTheNewChatView() {
    val app = RuntimeEnvironment.getApplication()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = signIn().accessToken
    val network = Robolectric.buildActivity(NetworkDetailsActivity::class.java,
      Intent(app, NetworkDetailsActivity::class.java).putExtra("network_id", "net-2")).setup().get()
    val root = network.window.decorView
    val chat = app.getString(R.string.btn_chat)
    waitUntil(root) { semanticsTexts(root).any { it.first == chat } }
    click(semanticsTexts(root).first { it.first == chat }.second)

    val recent = nextStarted(root)!!
    assertEquals(RecentChatsActivity::class.java.name, recent.component?.className)
    val chats = Robolectric.buildActivity(RecentChatsActivity::class.java, recent).setup().get()
    assertEquals(CreateChannelActivity::class.java.name, nextStarted(chats.window.decorView)?.component?.className)
  }
}
