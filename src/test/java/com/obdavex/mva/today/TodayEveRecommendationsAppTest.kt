package com.obdavex.mva.today

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.obdavex.mva.core.R
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.domain.model.EveRecommendationGroupsResult
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import com.obdavex.mva.today.domain.model.TodaySection
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.bootHome
import start.click
import start.nextStarted
import start.scrollTo
import start.semanticsNodes
import start.semanticsTexts
import start.signIn
import start.todayOf
import start.waitUntil

// Today's Eve recommendations row on the booted home, for a member whose profile carries the row's testing
// tag (Kenji, stubs.server; the row lists its recommendation groups): the free daily meditation card, the
// lesson "A first focus practice" (page 1102 of Focus Foundations, quest 11), opens that lesson in the
// lesson player, as the Eve chat opens a lesson recommendation; it opened the quest's details.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TodayEveRecommendationsAppTest : ServedAppTest() {

  @Test
  fun aLessonRecommendationOpensTheLesson() {
    signIn("kenji@example.com", "kenji-pass-4", 1004, "u-kenji-1004")
    val app = RuntimeEnvironment.getApplication()
    val activity = bootHome().get()
    val decor = activity.window.decorView
    waitUntil(decor, Duration.ofMillis(50)) { todayOf(activity)?.view != null }
    val today = todayOf(activity)!!
    fun recommendations() = today.viewModel.stateFlow.value
      .getData<EveRecommendationGroupsResult>(TodaySection.EVE_AI_RECOMMENDATIONS_GROUPS).items.firstOrNull()?.recommendations.orEmpty()
    waitUntil(decor, Duration.ofMillis(50)) { recommendations().isNotEmpty() }
    val index = recommendations().indexOfFirst { it is EveRecommendation.LessonRecommendation && it.lesson.id == "1102" }
    val title = activity.getString(R.string.eve_ai_recommendations_section_title)
    // The row's cards scroll sideways: the row under the section's title is scrolled to the lesson's card.
    fun scrollRow() {
      val head = semanticsTexts(today.requireView()).firstOrNull { it.first == title }?.second ?: return
      semanticsNodes(today.requireView())
        .filter { SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.HorizontalScrollAxisRange in it.config }
        .filter { it.boundsInRoot.top >= head.boundsInRoot.bottom }.minByOrNull { it.boundsInRoot.top }
        ?.let { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(index) }
    }
    fun card() = semanticsTexts(today.requireView()).firstOrNull { it.first == "A first focus practice" && !it.second.boundsInRoot.isEmpty }?.second
    waitUntil(decor, Duration.ofMillis(50)) { scrollTo(today, TodaySection.EVE_AI_RECOMMENDATIONS_GROUPS); scrollRow(); card() != null }
    while (shadowOf(app).nextStartedActivity != null) Unit
    click(card()!!)
    val opened = nextStarted(decor)
    assertEquals(QuestConsumptionActivity::class.java.name, opened!!.component?.className)
    assertEquals(11 to 1102, opened!!.getIntExtra("QUEST_ID", 0) to opened!!.getIntExtra("PAGE_ID", 0))
  }
}
