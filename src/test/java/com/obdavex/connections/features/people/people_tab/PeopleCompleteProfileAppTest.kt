package com.obdavex.connections.features.people.people_tab

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.awaitLaidOut
import start.bootHome
import start.peopleTab
import start.nextStarted
import start.nodes
import start.semanticsNodes
import start.signIn

// The People tab of a member (level 3) whose profile has a photo but no bio: introductions wait behind
// the incomplete-profile cards, and a card's button opens the edit-profile form with the missing bio
// marked, the one field the member has to fill in.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h2000dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PeopleCompleteProfileAppTest : ServedAppTest() {

  @Test
  fun theCardOpensTheFormWithTheMissingBioMarked() {
    val credentials = signIn()
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com",
      avatarUrl = "https://images.example/avatars/1002.jpg",
      userLevel = MVUserProfileDetails.UserLevel(level = 3, bundles = listOf("membership"))))
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    val home = bootHome().get()
    val decor = home.window.decorView

    // The home screen loads the member's profile from the server (which holds a bio): the member then
    // empties the bio, as the People tab finds it.
    awaitLaidOut(decor) { LoginModule.getUserInfo().user.bio }
    LoginModule.userInfo.user = LoginModule.getUserInfo().user.copy(bio = null)
    val people = peopleTab(home)
    val button = awaitLaidOut(decor) { people.view?.findViewById<View>(com.obdavex.connections.R.id.btnLockedCardAction)?.takeIf { it.isShown } }!!
    button.performClick()

    val opened = nextStarted(decor)!!
    assertEquals(EditProfileActivity::class.java.name, opened.component!!.className)
    val editor = Robolectric.buildActivity(EditProfileActivity::class.java, opened).setup().get()
    val form = editor.window.decorView
    val bio = editor.getString(2132017195)
    fun marked() = semanticsNodes(form).filter { it.config.getOrNull(SemanticsProperties.Error) != null }
      .map { field -> nodes(field).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString { it.text } }
    awaitLaidOut(form) { marked().takeIf { it.isNotEmpty() } }
    assertEquals(listOf(bio), marked())
  }
}
