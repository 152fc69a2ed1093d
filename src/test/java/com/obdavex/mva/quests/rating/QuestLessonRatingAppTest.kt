package com.obdavex.mva.quests.rating

import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.rating.presentation.ui.QuestLessonRatingActivity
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
import start.signIn
import start.storedRows
import start.waitUntil

// The lesson rating screen of the booted app for the signed-in member (stubs.server): four stars and
// a comment for lesson 1101 go to the server's ratePage; once it is taken the screen closes with
// "next lesson" and the rating.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestLessonRatingAppTest : ServedAppTest() {

  @Test
  fun sendsTheRatingAndGoesOnToTheNextLesson() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()

    val intent = Intent(app, QuestLessonRatingActivity::class.java)
      .putExtra("INTENT_PAGE_ID", 1101)
      .putExtra("INTENT_LESSON_COUNT", 1)
      .putExtra("INTENT_NEXT_LESSON", false)
      .putExtra("INTENT_QUEST_COVER", "https://assets.example/stubs/lessons/1101.jpg")
    val activity = Robolectric.buildActivity(QuestLessonRatingActivity::class.java, intent).setup().get()

    activity.binding.ratingBar.rating = 4f
    assertTrue(activity.binding.feedbackLayout.isShown)
    activity.binding.questLessonFeedback.setText("Clear and calm")
    activity.binding.tvNextLesson.performClick()
    waitUntil(activity.window.decorView) { activity.isFinishing }

    assertTrue(activity.isFinishing)
    assertEquals(1301, shadowOf(activity).resultCode)
    val result = shadowOf(activity).resultIntent
    assertEquals("4.0", result.getStringExtra("INTENT_RATING"))
    assertTrue(result.getBooleanExtra("INTENT_USER_COMMENTED", false))
    // The server keeps the member's stars and comment for the lesson (its store is not public).
    val kept = storedRows(server, "pageRatings", "pageId", "1101").map { "$it" }
    assertEquals(listOf("""{"userId":"1002","pageId":"1101","rating":4.0,"feedback":"Clear and calm"}"""), kept)
  }
}
