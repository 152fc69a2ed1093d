package com.obdavex.connections.features.people.friends

import android.view.View
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.people.friends.presentation.FriendsListActivity
import com.obdavex.mva.ui.compose.notification.ui.NotificationPermissionActivity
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
import start.awaitLaidOut
import start.bootHome
import start.peopleTab
import start.shownTexts
import start.signIn

// A member's friends list: the Friends button of the Community's People tab opens FriendsListActivity,
// which lists every friend the connect GraphQL service (stubs.server) holds for the member.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FriendsListAppTest : ServedAppTest() {

  @Test
  fun thePeopleTabsFriendsButtonListsTheMembersFriends() {
    val credentials = signIn()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    val app = RuntimeEnvironment.getApplication()
    val home = bootHome().get()
    val people = peopleTab(home).requireView()
    people.findViewById<View>(R.id.btnFriends)!!.performClick()
    // The notification prompt that home opens on its own once its flags come is passed over.
    val opened = awaitLaidOut(home.window.decorView) {
      generateSequence { shadowOf(app).nextStartedActivity }
        .firstOrNull { it.component?.className != NotificationPermissionActivity::class.java.name }
    }!!
    assertEquals(FriendsListActivity::class.java.name, opened.component?.className)

    val friends = Robolectric.buildActivity(FriendsListActivity::class.java, opened).setup().get()
    fun names() = shownTexts(friends.window.decorView).filter { it in NAMES }
    awaitLaidOut(friends.window.decorView) { names().takeIf { it.size == 2 } }
    assertEquals(listOf("Kenji", "Lena"), names())
  }

  companion object {
    // A row shows the friend's first name.
    private val NAMES = setOf("Nora", "Ines", "Kenji", "Lena", "Tomas", "Ivo")
  }
}
