package com.obdavex.connections.features.search

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.connections.features.search.view.CommunitySearchActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsNodes
import start.semanticsTexts
import start.shownTexts
import start.signIn
import start.waitUntil
import unnamed.SearchMode

// People search in the booted app, as the friends list opens it: the member types a name, the connect
// GraphQL service (stubs.server) finds Kenji Sato, and a tap on him opens his profile, which shows him.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunitySearchAppTest : ServedAppTest() {

  @Test
  fun tappingAFoundMemberOpensTheirProfile() {
    signIn(uid = "auth0|u-member-1002")
    val from = Robolectric.buildActivity(Activity::class.java).setup().get()
    CommunitySearchActivity.start(from, SearchMode.PEOPLE_ONLY)
    val search = Robolectric.buildActivity(CommunitySearchActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    val root = search.window.decorView
    waitUntil(root) { semanticsNodes(root).any { SemanticsActions.SetText in it.config } }
    semanticsNodes(root).first { SemanticsActions.SetText in it.config }
      .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("kenji"))
    waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == "Kenji Sato" } }
    click(semanticsTexts(root).first { it.first == "Kenji Sato" }.second)

    val opened = shadowOf(search).nextStartedActivity
    assertEquals(ViewableProfileActivity::class.java.name, opened?.component?.className)
    val profile = Robolectric.buildActivity(ViewableProfileActivity::class.java, opened).setup().get()
    val profileRoot = profile.window.decorView
    waitUntil(profileRoot, Duration.ofMillis(50)) { shownTexts(profileRoot).any { "Kenji Sato" in it } }
    assertTrue(shownTexts(profileRoot).toString(), shownTexts(profileRoot).any { "Kenji Sato" in it })
  }
}
