package com.obdavex.mva.quests.details

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.startup.AppInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestOverviewFragment
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestResourcesNewFragment
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestTOCNewFragment
import com.obdavex.mva.quests.stories.presentation.ui.QuestStoriesFragment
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
import start.shownTexts
import start.signIn
import start.waitUntil

// The quest details tabs of the booted app for the signed-in member (stubs.server): the overview tab,
// put into the quest's screen, shows the quest it loaded (name, lessons, about); the table of
// contents tab, put into the quest's screen, lists the quest's lessons from the quest the screen loaded;
// the resources tab loads and lists the quest's resources; the stories tab, given that quest, loads
// and lists the quest's stories.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestTabsAppTest : ServedAppTest() {

  private fun texts(activity: Activity) = semanticsTexts(activity.window.decorView).map { it.first }

  @Test
  fun tableOfContentsListsTheQuestsLessons() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()

    val intent = Intent(app, QuestDetailsComposeActivity::class.java).putExtra("QUEST_ID", 12)
    val activity = Robolectric.buildActivity(QuestDetailsComposeActivity::class.java, intent).setup().get()
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { "Deep Sleep Journey" in texts(activity) }

    val overview = QuestOverviewFragment.newInstance(null)
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, overview).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    val overviewTexts = shownTexts(overview.requireView())
    assertTrue(overviewTexts.toString(), "Deep Sleep Journey" in overviewTexts)
    assertEquals(12, overview.quest.id)
    activity.supportFragmentManager.beginTransaction().remove(overview).commitNow()

    val toc = QuestTOCNewFragment.newInstance(null)
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, toc).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    val view = toc.requireView()
    waitUntil(view, Duration.ofMillis(100)) { semanticsTexts(view).any { it.first == "Body scan for sleep" } }
    val shown = semanticsTexts(view).map { it.first }
    assertTrue(shown.toString(), "How sleep works" in shown && "Body scan for sleep" in shown)
    assertEquals(12, toc.quest.id)

    val resources = QuestResourcesNewFragment.newInstance(null)
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, resources).commitNow()
    val resourcesView = resources.requireView()
    waitUntil(resourcesView, Duration.ofMillis(100)) { semanticsTexts(resourcesView).any { it.first == "Body scan for sleep" } }
    assertTrue(semanticsTexts(resourcesView).map { it.first }.toString(),
      semanticsTexts(resourcesView).any { it.first == "Body scan for sleep" })

    val stories = QuestStoriesFragment.newInstance(null)
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, stories).commitNow()
    stories.onQuestResultChange(MVResult.Success(toc.quest))
    val storiesView = stories.requireView()
    waitUntil(storiesView, Duration.ofMillis(100)) { semanticsTexts(storiesView).any { it.first == "Calmer evenings" } }
    val storyTitles = semanticsTexts(storiesView).map { it.first }
    assertTrue(storyTitles.toString(), "Sleeping through the night again" in storyTitles && "Calmer evenings" in storyTitles)
  }
}
