package com.obdavex.mva.ui.home

import android.os.Looper
import com.google.gson.JsonObject
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.ui.compose.restrictionscreen.BanUserFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.ServedAppTest
import start.StartApplication
import start.awaitLaidOut
import start.bootHome
import start.signIn
import stubs.server.AppServer

// Home's Community tab for a member the connect service (stubs.server) reports banned: home keeps the answer of
// its ban check (asked after the profile) in its profile view model, and hands it to the tab's pager only at the
// profile broadcast, which on a first start comes before the answer (the tab would open on the community). On a
// configuration change (the profile's language applied by home, a rotation) home is made again with the answer
// kept, the profile broadcast comes again, and the tab opens on the ban screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h2000dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BannedMemberAppTest : ServedAppTest() {

  @Test
  fun aBannedMemberGetsTheBanScreen() {
    // Omar is banned on the stand-in: the "banned" flag of his user row.
    val store = AppServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
    val find = store.javaClass.getDeclaredMethod("find", String::class.java, String::class.java, String::class.java)
      .apply { isAccessible = true }
    synchronized(store) { (find.invoke(store, "users", "id", "1002") as JsonObject).addProperty("banned", true) }
    val credentials = signIn()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    val controller = bootHome()
    awaitLaidOut(controller.get().window.decorView) { controller.get().isUserBanned.takeIf { it } }

    // The configuration change. Frames run while home is made again (the controller gives the new window focus once
    // it is drawn), the frame left pending while they were paused first.
    ShadowChoreographer.setPaused(false)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    controller.recreate()
    ShadowChoreographer.setPaused(true)
    val home = controller.get()
    awaitLaidOut(home.window.decorView) { home.adapter.isBanned.takeIf { it } }
    home.setCurrentTab(MVTopLevelRoute.Community, false)
    val page = awaitLaidOut(home.window.decorView) {
      home.supportFragmentManager.findFragmentByTag(home.adapter.getFragmentTag(MVTopLevelRoute.Community))
        ?.takeIf { it.view != null }
    }
    assertEquals(BanUserFragment::class.java, page?.javaClass)
  }
}
