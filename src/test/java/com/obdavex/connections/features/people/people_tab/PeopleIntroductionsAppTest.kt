package com.obdavex.connections.features.people.people_tab

import android.view.View
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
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
import start.peopleTab
import start.shownTexts
import start.signIn

// The People tab of the member's Community (as the community deep link's "people" sub-tab opens it): a
// member with a complete profile (level 3, the bio the server holds, a photo) gets introductions, the
// people the connect GraphQL service (stubs.server) recommends: no friendship or request either way.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h2000dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PeopleIntroductionsAppTest : ServedAppTest() {

  @Test
  fun introducesThePeopleTheMemberIsNotConnectedWith() {
    val credentials = signIn()
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com",
      bio = "Runner and reader.", avatarUrl = "https://images.example/avatars/1002.jpg",
      userLevel = MVUserProfileDetails.UserLevel(level = 3, bundles = listOf("membership"))))
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    val home = bootHome().get()
    val decor = home.window.decorView

    val people = peopleTab(home)

    fun introduced() = shownTexts(people.requireView().findViewById<View>(com.obdavex.connections.R.id.rvIntroductionCards)!!)
      .filter { it in NAMES }
    awaitLaidOut(decor) { introduced().takeIf { it.size == 2 } }
    // Omar's friends (Kenji, Lena) and the people asking to be (Ines, Tomas) are not introduced.
    assertEquals(listOf("Ivo Lund", "Nora Lind"), introduced())
  }

  companion object {
    private val NAMES = setOf("Nora Lind", "Ines Moreau", "Kenji Sato", "Lena Park", "Tomas Berg", "Ivo Lund")
  }
}
