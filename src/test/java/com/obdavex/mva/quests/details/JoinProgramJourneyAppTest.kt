package com.obdavex.mva.quests.details

import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.programs.domain.model.ProgramsTab
import com.obdavex.mva.programs.presentation.view.fragment.ProgramsFragment
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.LessonCompletionActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import java.time.Duration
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import start.ServedAppTest
import start.StartApplication
import start.bootHome
import start.click
import start.nextStarted
import start.semanticsTexts
import start.signIn
import start.waitUntil
import unnamed.TabFragments

// Joining a program as a member does in the booted app (stubs.server): the Programs tab opens Focus
// Foundations (free, not enrolled, no upcoming cohort), "Start program" enrols the member self-paced
// (not the cohort sheet), "Continue quest" opens its first lesson, the lesson is completed, and back on
// the details "Continue quest" goes on to the next lesson.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JoinProgramJourneyAppTest : ServedAppTest() {

  private fun layout(decor: View) {
    decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY),
      View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
    decor.layout(decor.left, decor.top, decor.right, decor.bottom)
  }

  @Test
  fun startProgramEnrolsAndTheLessonsGoOn() {
    signIn()
    val app = RuntimeEnvironment.getApplication()

    // The Programs tab opens the quest's details (ProgramsFragment.handleDeeplink, as the discover link does).
    val homeController = bootHome()
    val home = homeController.get()
    home.setCurrentTab(MVTopLevelRoute.Program, false)
    for (step in 1..100) {
      if (home.supportFragmentManager.fragments.any { TabFragments.isTab(it, TabFragments.PROGRAMS) }) break
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); layout(home.window.decorView)
    }
    val programs = home.supportFragmentManager.fragments.first { TabFragments.isTab(it, TabFragments.PROGRAMS) } as ProgramsFragment
    programs.handleDeeplink(ProgramsTab.DISCOVER, Bundle().apply { putInt("QUEST_ID", 11) })
    val detailsIntent = nextStarted(home.window.decorView)!!
    assertEquals(QuestDetailsComposeActivity::class.java.name, detailsIntent.component?.className)
    homeController.pause().stop()
    ShadowChoreographer.setPaused(false)
    Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)

    val detailsController = Robolectric.buildActivity(QuestDetailsComposeActivity::class.java, detailsIntent).setup()
    val details = detailsController.get()
    val root = details.window.decorView
    fun texts() = semanticsTexts(root).map { it.first }
    fun quest() = details.viewModel.uiState.value.quest
    waitUntil(root, Duration.ofMillis(100)) { texts().containsAll(listOf("Focus Foundations", "Start program")) }

    // "Start program": the quest has no upcoming cohort, so the member is enrolled self-paced at the server.
    click(semanticsTexts(root).first { it.first == "Start program" }.second)
    waitUntil(root, Duration.ofMillis(100)) { quest()?.userProgress?.enrolledAt != null && !details.viewModel.uiState.value.loading }
    assertEquals(QuestState.QuestOnGoing, quest()?.getQuestState())
    val reminders = ShadowDialog.getShownDialogs().last { d -> semanticsTexts(d.window!!.decorView).any { it.first == "Not now" } }
    click(semanticsTexts(reminders.window!!.decorView).first { it.first == "Not now" }.second)
    while (shadowOf(app).nextStartedActivity != null) {}

    // "Continue quest" opens the first lesson, which the member completes.
    click(semanticsTexts(root).first { it.first == "Continue quest" }.second)
    val lessonIntent = nextStarted(root)!!
    assertEquals(listOf<Any?>(QuestConsumptionActivity::class.java.name, 11, 1101),
      listOf(lessonIntent.component?.className, lessonIntent.getIntExtra("QUEST_ID", 0), lessonIntent.getIntExtra("PAGE_ID", 0)))
    detailsController.pause().stop()
    val lesson = Robolectric.buildActivity(QuestConsumptionActivity::class.java, lessonIntent).setup().get()
    val lessonRoot = lesson.window.decorView
    waitUntil(lessonRoot, Duration.ofMillis(100)) { semanticsTexts(lessonRoot).any { it.first == "Complete lesson" } }
    click(semanticsTexts(lessonRoot).first { it.first == "Complete lesson" }.second)
    // The completion screen opens once the completion reaches the screen; every start up to it is passed over.
    waitUntil(lessonRoot, Duration.ofMillis(100)) {
      generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == LessonCompletionActivity::class.java.name }
    }

    // Back on the details, the progress is read again: one lesson done, and "Continue quest" opens the next.
    detailsController.restart().resume()
    waitUntil(root, Duration.ofMillis(100)) { quest()?.userProgress?.totalLessonsCompleted == 1 }
    assertEquals(listOf(true, false, false), quest()?.pages?.map { it.completed })
    var rounds = 0
    waitUntil(root) { rounds++ == 3 } // the screen recomposes with the fresh progress before the tap
    click(semanticsTexts(root).first { it.first == "Continue quest" }.second)
    assertEquals(1102, nextStarted(root)!!.getIntExtra("PAGE_ID", 0))
  }
}
