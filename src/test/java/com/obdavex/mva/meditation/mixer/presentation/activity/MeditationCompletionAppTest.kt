package com.obdavex.mva.meditation.mixer.presentation.activity

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.utils.PreferenceManager
import java.time.Duration
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.StartApplication
import start.addStoredRow
import start.click
import start.semanticsNodes
import start.semanticsTexts
import start.signIn
import start.storedRows
import start.trustServer
import start.waitUntil
import stubs.server.AppServer
import unnamed.MeditationCompletionViewModel
import unnamed.StreakBarEvent

// The completion screen of the booted app, opened with the extras the universal player gives it: it
// shows the finished meditation (201) and the member's rating of it reaches the platform service
// (stubs.server), which keeps it with the member. The member (level 3) has a daily 10-minute target: the
// screen gets its progress, and asks for the member's streaks.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeditationCompletionAppTest {

  @Test
  fun showsFinishedMeditationAndSendsRating() {
    val server = AppServer.start()
    trustServer(server)
    try {
      val app = RuntimeEnvironment.getApplication()
      initLoginModule(app)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      signIn()
      LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com",
        userLevel = MVUserProfileDetails.UserLevel(level = 3, bundles = listOf("membership"))))
      addStoredRow(server, "activityTargets", JsonObject().apply {
        addProperty("id", "target-1"); addProperty("userId", "1002"); addProperty("contentType", "MEDITATION")
        addProperty("periodType", "DAY"); addProperty("targetType", "MINUTES"); addProperty("targetValue", 10)
      })

      val intent = Intent(app, MeditationCompletionActivity::class.java)
        .putExtra("EXTRA_MEDITATION_COMPLETION_MEDIA_ID", 201L)
        .putExtra("EXTRA_MEDITATION_COMPLETION_TITLE", "Morning Clarity")
        .putExtra("EXTRA_MEDITATION_COMPLETION_AUTHOR", "Ada Stone")
        .putExtra("EXTRA_MEDITATION_COMPLETION_TOTAL_DURATION_SECONDS", 600)
      val activity = Robolectric.buildActivity(MeditationCompletionActivity::class.java, intent).setup().get()
      val root = activity.window.decorView
      waitUntil(root) { semanticsTexts(root).any { it.first == "Morning Clarity" } }
      assertTrue(semanticsTexts(root).map { it.first }.toString(), semanticsTexts(root).any { it.first == "Morning Clarity" })
      waitUntil(root, Duration.ofMillis(50)) { activity.targetProgressUIState.dataFetched }
      val target = activity.targetProgressUIState.currentTargetProgress
      assertEquals("target-1" to 10, target?.id to target?.targetValue)
      assertNotNull(target?.progress)
      // The streaks load asked for with the target progress answers with the member's streak.
      waitUntil(root, Duration.ofMillis(50)) { activity.streaksViewModel.events.replayCache.isNotEmpty() }
      assertEquals(listOf(StreakBarEvent.StreaksAvailable), activity.streaksViewModel.events.replayCache)
      assertNotNull(activity.streaksData)

      // Four stars on the slider, then Rate.
      semanticsNodes(root).first { SemanticsActions.SetProgress in it.config }
        .config[SemanticsActions.SetProgress].action!!.invoke(4f)
      click(semanticsTexts(root).first { it.first == "Rate" }.second)
      waitUntil(root, Duration.ofMillis(50)) { memberRating(server, "201") != null }
      assertEquals(4f, memberRating(server, "201")!!, 0f)
    } finally {
      server.close()
    }
  }

  @Test
  fun recreatingTheScreenCountsTheCompletionOnce() {
    val server = AppServer.start()
    trustServer(server)
    try {
      val app = RuntimeEnvironment.getApplication()
      initLoginModule(app)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      signIn()
      LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com",
        userLevel = MVUserProfileDetails.UserLevel(level = 3, bundles = listOf("membership"))))

      val intent = Intent(app, MeditationCompletionActivity::class.java)
        .putExtra("EXTRA_MEDITATION_COMPLETION_MEDIA_ID", 201L)
        .putExtra("EXTRA_MEDITATION_COMPLETION_TITLE", "Morning Clarity")
        .putExtra("EXTRA_MEDITATION_COMPLETION_AUTHOR", "Ada Stone")
        .putExtra("EXTRA_MEDITATION_COMPLETION_TOTAL_DURATION_SECONDS", 600)
      val controller = Robolectric.buildActivity(MeditationCompletionActivity::class.java, intent).setup()
      waitUntil(controller.get().window.decorView, Duration.ofMillis(50)) {
        PreferenceManager.getInt("MEDITATION_COMPLETION_COUNT", 0) == 1
      }

      // A rotation recreates the screen; its view model (kept across it) has finished whatever it was given to run.
      controller.recreate()
      val activity = controller.get()
      val completion = ViewModelProvider(activity)[MeditationCompletionViewModel::class.java]
      waitUntil(activity.window.decorView, Duration.ofMillis(50)) {
        completion.viewModelScope.coroutineContext.job.children.none()
      }
      assertEquals(1, PreferenceManager.getInt("MEDITATION_COMPLETION_COUNT", 0))
    } finally {
      server.close()
    }
  }

  /** The member's rating of a meditation as the service keeps it (its store is not public). */
  private fun memberRating(server: AppServer, mediaId: String): Float? =
    storedRows(server, "users", "id", "1002").first().getAsJsonObject("ratings")?.get(mediaId)?.asFloat
}
