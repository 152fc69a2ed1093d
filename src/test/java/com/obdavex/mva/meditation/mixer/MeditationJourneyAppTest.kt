package com.obdavex.mva.meditation.mixer

import androidx.compose.ui.semantics.SemanticsActions
import com.google.gson.JsonObject
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
import java.security.KeyStore
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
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
import start.addStoredRow
import start.click
import start.semanticsNodes
import start.semanticsTexts
import start.signIn
import start.storedRows
import start.waitUntil
import unnamed.MixerPlaybackManager
import unnamed.StreakBarEvent
import unnamed.badgeNumber
import unnamed.buildSectionBundle
import unnamed.openMeditationScreen

// The member's meditation, as the Meditations tab opens it (the new audio player's flag off: the
// mixer): Morning Clarity (201) plays to its end (a 2 s WAV on stubs.server), the mixer shows its
// completion with the member's daily target and streak (level 3), the member's rating and the
// finished session's progress report (posted by GraphqlApiClient, its variables as JSON text)
// reach the platform service, and the meditation
// favourited on the player (on the server, not a local check mark) shows in the member's favourites.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeditationJourneyAppTest : ServedAppTest() {

  @Test
  fun tabMeditationPlaysToItsEndIsRatedAndFavourited() {
    val app = RuntimeEnvironment.getApplication()
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com",
      userLevel = MVUserProfileDetails.UserLevel(level = 3, bundles = listOf("membership"))))
    addStoredRow(server, "activityTargets", JsonObject().apply {
      addProperty("id", "target-1"); addProperty("userId", "1002"); addProperty("contentType", "MEDITATION")
      addProperty("periodType", "DAY"); addProperty("targetType", "MINUTES"); addProperty("targetValue", 10)
    })
    // The tab's opener, from an activity as on the tab.
    val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
    host.openMeditationScreen(201L, buildSectionBundle("MEDITATION_TAB", "meditation", "MEDITATION"), "MEDITATION_TAB", false)
    val opened = shadowOf(host).nextStartedActivity
    assertEquals(MixerMeditationActivity::class.java.name, opened.component?.className)

    val mixer = Robolectric.buildActivity(MixerMeditationActivity::class.java, opened).setup().get()
    val root = mixer.window.decorView
    val manager = mixer.mixerManager as MixerPlaybackManager
    waitUntil(root, Duration.ofMillis(50)) { manager.primaryPlayer?.isPlaying == true }
    // The member favourites it on the player.
    click(semanticsTexts(root).first { it.first == "Favourite" }.second)
    // Played to its end, the mixer shows its completion; the member rates it four stars.
    waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == "Rate" } }
    // It asks for the target's progress and the streak, and shows them.
    waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == "Daily meditation target" } }
    assertTrue(semanticsTexts(root).map { it.first }.toString(), semanticsTexts(root).any { it.first.endsWith(" / 10 minute") })
    waitUntil(root, Duration.ofMillis(50)) { mixer.streaksViewModel.events.replayCache.isNotEmpty() }
    assertEquals(listOf(StreakBarEvent.StreaksAvailable), mixer.streaksViewModel.events.replayCache)
    val streak = mixer.streaksData!!.badgeNumber.toString()
    waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == streak } }
    assertTrue(semanticsTexts(root).map { it.first }.toString(), semanticsTexts(root).any { it.first == streak })
    semanticsNodes(root).first { SemanticsActions.SetProgress in it.config }
      .config[SemanticsActions.SetProgress].action!!.invoke(4f)
    click(semanticsTexts(root).first { it.first == "Rate" }.second)
    waitUntil(root, Duration.ofMillis(50)) { memberRating("201") != null }
    assertEquals(4f, memberRating("201")!!, 0f)
    // The finished session's progress report reaches the service too.
    waitUntil(root, Duration.ofMillis(50)) { "COMPLETE" in activityStatuses("201") }
    assertTrue(activityStatuses("201").toString(), "COMPLETE" in activityStatuses("201"))

    val favourites = Robolectric.buildActivity(AllFavouritesActivity::class.java).setup().get()
    val list = favourites.window.decorView
    waitUntil(list, Duration.ofMillis(50)) { semanticsTexts(list).any { it.first == "Morning Clarity" } }
    assertTrue(semanticsTexts(list).map { it.first }.toString(), semanticsTexts(list).any { it.first == "Morning Clarity" })
  }

  /** The completion statuses of the listening activities the service keeps for a meditation. */
  private fun activityStatuses(resourceId: String): List<String> =
    storedRows(server, "trackResourceActivities", "resourceId", resourceId).map { it.get("completionStatus").asString }

  /** The member's rating of a meditation as the service keeps it (its store is not public). */
  private fun memberRating(mediaId: String): Float? =
    storedRows(server, "users", "id", "1002").first().getAsJsonObject("ratings")?.get(mediaId)?.asFloat
}
