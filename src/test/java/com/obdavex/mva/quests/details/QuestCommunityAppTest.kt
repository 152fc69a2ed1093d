package com.obdavex.mva.quests.details

import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.R
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import java.time.Duration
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
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil
import start.windowTexts

// A quest's community from its details screen of the booted app (stubs.server): the member (level 3),
// taking quest 13 (a connected community) and started, taps "Community" and the quest's network (Mindful
// Leaders) opens.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestCommunityAppTest : ServedAppTest() {

  /** The texts of all the app's windows: the sheet shows in a window of its own, above the activity's. */
  private fun shown() = windowTexts().map { it.first }

  @Test
  fun communityOpensTheQuestsNetwork() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()
    // The member's profile as the app keeps it once loaded: level 3 (the seed's).
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com",
      userLevel = MVUserProfileDetails.UserLevel(level = 3, bundles = listOf("membership", "meditations", "mastery_habits"))))
    val intent = Intent(app, QuestDetailsComposeActivity::class.java).putExtra("QUEST_ID", 13)
    val activity = Robolectric.buildActivity(QuestDetailsComposeActivity::class.java, intent).setup().get()
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { "Mastery of Habits" in shown() }

    // The learning mode picker's self-paced choice: the member joins the quest's self-paced release.
    activity.enrollToQuest(1301)
    val community = app.getString(R.string.community_title)
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { community in shown() }
    assertTrue(shown().toString(), community in shown())
    click(windowTexts().first { it.first == community }.second)

    val opened = shadowOf(activity).nextStartedActivity
    assertEquals(NetworkDetailsActivity::class.java.name, opened?.component?.className)
    assertEquals("13", opened.getStringExtra("quest_id"))
    // The network screen finds the quest's network at the server and shows it.
    val network = Robolectric.buildActivity(NetworkDetailsActivity::class.java, opened).setup().get().window.decorView
    waitUntil(network) { semanticsTexts(network).any { it.first == "Mindful Leaders" } }
    assertTrue(semanticsTexts(network).map { it.first }.toString(), semanticsTexts(network).any { it.first == "Mindful Leaders" })
  }
}
