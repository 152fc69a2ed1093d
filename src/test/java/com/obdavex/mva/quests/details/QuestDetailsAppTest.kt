package com.obdavex.mva.quests.details

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.startup.AppInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.quests.learning_mode.presentation.viewmodel.LearningModeViewModel
import com.obdavex.mva.quests.stories.presentation.ui.StoriesInfoBottomSheetFragment
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesInfoViewModel
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesViewModel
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
import start.semanticsTexts
import start.signIn
import start.storedRows
import start.waitUntil

// The quest details screen of the booted app for the signed-in member (stubs.server): opened for a
// seed quest as Home opens it, it shows the quest's name; its stories load and a story's info opens
// in the stories sheet; a self-paced enrolment goes through.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestDetailsAppTest : ServedAppTest() {

  private fun texts(activity: Activity) = semanticsTexts(activity.window.decorView).map { it.first }

  @Test
  fun showsTheQuestsNameAndOpensTheStoriesSheet() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()

    val intent = Intent(app, QuestDetailsComposeActivity::class.java).putExtra("QUEST_ID", 12)
    val activity = Robolectric.buildActivity(QuestDetailsComposeActivity::class.java, intent).setup().get()
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { "Deep Sleep Journey" in texts(activity) }
    assertTrue(texts(activity).toString(), "Deep Sleep Journey" in texts(activity))

    // The quest's stories come from the stories service; a story card's tap asks the screen's
    // stories-info view model to show that story, in the stories sheet.
    activity.getStories(12, "", "", "")
    val stories = ViewModelProvider(activity)[StoriesViewModel::class.java]
    waitUntil(activity.window.decorView) { stories.uiState.value.storiesList.isNotEmpty() }
    assertEquals(listOf("Sleeping through the night again", "Calmer evenings"), stories.uiState.value.storiesList.map { it.title })
    // Each story keeps its country's code, read under the app's names (country.iso3_code).
    assertEquals(listOf("GBR", "CAN"), stories.uiState.value.storiesList.map { it.countryCode })
    ViewModelProvider(activity, activity.storiesInfoViewModelFactory)[StoriesInfoViewModel::class.java].showStoryInfo(1201)
    shadowOf(Looper.getMainLooper()).idle()
    val sheet = activity.supportFragmentManager.findFragmentByTag(StoriesInfoBottomSheetFragment.TAG) as StoriesInfoBottomSheetFragment
    val sheetView = sheet.requireDialog().window!!.decorView
    waitUntil(sheetView, Duration.ofMillis(100)) { semanticsTexts(sheetView).any { it.first == "Sleeping through the night again" } }
    assertTrue(semanticsTexts(sheetView).map { it.first }.toString(),
      semanticsTexts(sheetView).any { it.first == "Sleeping through the night again" })

    // Self-paced enrolment from the screen's learning-mode view model goes into the quest's perpetual release.
    val learningMode = ViewModelProvider(activity)[LearningModeViewModel::class.java]
    learningMode.enrollSelfPaced(11)
    waitUntil(activity.window.decorView) { learningMode.enrollResult.value !is MVResult.Loading }
    assertTrue(learningMode.enrollResult.value.toString(), learningMode.enrollResult.value is MVResult.Success)
    // The server keeps the member's enrolment in quest 11 under its perpetual release (its store is not public).
    val releases = storedRows(server, "enrollments", "userId", "1002")
      .filter { it.get("questId").asString == "11" }.map { it.get("releaseId").asString }
    assertEquals(listOf("1101"), releases)
  }
}
