package com.obdavex.mva.ui.home

import com.google.gson.JsonObject
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.ui.compose.restrictionscreen.BanUserFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.awaitLaidOut
import start.bootHome
import start.signIn
import start.storeOf

// Home's Community tab for a member the connect service (stubs.server) reports banned: home's profile view model asks
// the ban before it posts the profile, and home hands the answer to the tab's pager at the profile broadcast, so the
// tab opens on the ban screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h2000dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BannedMemberAppTest : ServedAppTest() {

  @Test
  fun aBannedMemberGetsTheBanScreen() {
    // Omar is banned on the stand-in: the "banned" flag of his user row.
    val store = storeOf(server)
    val find = store.javaClass.getDeclaredMethod("find", String::class.java, String::class.java, String::class.java)
      .apply { isAccessible = true }
    synchronized(store) { (find.invoke(store, "users", "id", "1002") as JsonObject).addProperty("banned", true) }
    val credentials = signIn()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    val controller = bootHome()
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
