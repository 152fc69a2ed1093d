package com.obdavex.mva.quests.questconsumption.consumption

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.startup.AppInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.quest.QuestSettings
import com.obdavex.mva.quests.questconsumption.consumption.presentation.LessonCompletionActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.LessonCompletionWidgetProps
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.NextLessonProps
import com.obdavex.mva.quests.rating.data.repository.QuestLessonRatingRepository
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil
import unnamed.QuestLessonRatingViewModel

// The lesson completion screen of the booted app for the signed-in member (stubs.server), as the lesson
// screen opens it after lesson 1202 of Deep Sleep Journey: its rating view model comes from the app's
// Hilt component, and a tap on the fourth star rates page 1202 with 4 at the server's ratePage. The
// screen also shows the server's post-consumption nudge for the lesson's quest.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LessonCompletionAppTest : ServedAppTest() {

  @Test
  fun fourthStarRatesTheCompletedLesson() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()

    val next = NextLessonProps(1203, false, 12, QuestSettings(), "", "Deep Sleep Journey", "quest", false, null, null,
      false, true, null, "", false)
    val props = LessonCompletionWidgetProps(emptyList(), emptyList(), 12, 1202L, 2,
      LessonCompletionWidgetProps.CompletionType.LESSON, next)
    val intent = Intent(app, LessonCompletionActivity::class.java).putExtra("LESSON_COMPLETION_PROPS", props)
    val activity = Robolectric.buildActivity(LessonCompletionActivity::class.java, intent).setup().get()

    // What the view model hands its repository, and what the server answers.
    val viewModel = ViewModelProvider(activity)[QuestLessonRatingViewModel::class.java]
    val field = QuestLessonRatingViewModel::class.java.getDeclaredField("questLessonRatingRepository").apply { isAccessible = true }
    val repository = field.get(viewModel) as QuestLessonRatingRepository
    val sent = CopyOnWriteArrayList<List<Any?>>()
    field.set(viewModel, object : QuestLessonRatingRepository {
      override suspend fun submitLessonRating(lessonId: String, position: Int?, rating: Double?): Any? =
        repository.submitLessonRating(lessonId, position, rating).also { sent += listOf(lessonId, position, rating, it) }
    })

    val root = activity.window.decorView
    waitUntil(root) { semanticsTexts(root).count { it.first == "\u2606" } == 5 }
    click(semanticsTexts(root).filter { it.first == "\u2606" }[3].second)
    waitUntil(root) { sent.isNotEmpty() }
    assertEquals(listOf(listOf("", 1202, 4.0, true)), sent.toList())

    val nudge = "Talk with Eve about Deep Sleep Journey"
    waitUntil(root) { semanticsTexts(root).any { it.first == nudge } }
    assertTrue(semanticsTexts(root).any { it.first == nudge })
  }
}
