package com.obdavex.mva.sales.onboarding

import android.app.Activity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import com.obdavex.mva.sales.presentation.onboarding.view.activity.PostSalesOnboardingActivity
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
import unnamed.OnboardingContent
import unnamed.PostSalesOnboardingLauncher

// After a purchase the booted app opens the post-sales onboarding (PostSalesOnboardingLauncher): for
// the signed-in member without the meditations bundle it shows the quests of the member's pathway from
// the server (stubs.server), and "start lesson 1" opens the first quest's lesson 1.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PostSalesOnboardingAppTest : ServedAppTest() {

  @Test
  fun showsThePathwayQuestsAndOpensLessonOne() {
    val app = RuntimeEnvironment.getApplication()
    signIn()
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    PostSalesOnboardingLauncher.launch(host)
    val intent = shadowOf(host).nextStartedActivity
    assertEquals(PostSalesOnboardingActivity::class.java.name, intent.component!!.className)

    val activity = Robolectric.buildActivity(PostSalesOnboardingActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    waitUntil(root) { !activity.viewModel.state.value.isLoading }
    val content = activity.viewModel.state.value.content as OnboardingContent.Pathway
    assertEquals("Rest and Focus", content.pathwayName)
    val names = content.quests.map { it.name }
    fun texts() = semanticsTexts(root).map { it.first }
    waitUntil(root) { texts().containsAll(names) }
    assertTrue(texts().toString(), names.isNotEmpty() && texts().containsAll(names + "Rest and Focus"))

    click(semanticsTexts(root).first { it.first == app.getString(com.obdavex.mva.core.R.string.start_lesson_1) }.second)
    waitUntil(root) { activity.isFinishing }
    val lesson = shadowOf(activity).nextStartedActivity
    assertEquals(QuestConsumptionActivity::class.java.name, lesson.component!!.className)
    assertEquals(content.quests.first().id, lesson.getIntExtra("QUEST_ID", 0))
    assertEquals(1, lesson.getIntExtra("POSITION", 0))
    assertTrue(activity.isFinishing)
  }
}
