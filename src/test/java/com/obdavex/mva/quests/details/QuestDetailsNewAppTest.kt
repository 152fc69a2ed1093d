package com.obdavex.mva.quests.details

import android.os.Looper
import androidx.startup.AppInitializer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.obdavex.mva.R
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity
import com.obdavex.mva.quests.learningmode.presentation.view.ChooseLearningModeNewActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import start.shownTexts
import start.signIn
import start.waitUntil

// The quest details screen of the booted app for the signed-in member (stubs.server), opened as the
// learning-mode screen opens it once the member has enrolled in quest 12: it loads the quest and shows
// its name and its tabs; a pull to refresh that brings the same quest back stops the spinner.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestDetailsNewAppTest : ServedAppTest() {

  @Test
  fun opensFromTheLearningModeScreenWithTheQuestAndItsTabs() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()

    val chooserController = Robolectric.buildActivity(
      ChooseLearningModeNewActivity::class.java,
      ChooseLearningModeNewActivity.getInstance(
        Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).get(), 12),
    ).setup()
    val chooser = chooserController.get()
    // What the learning-mode screen does after enrolling.
    ChooseLearningModeNewActivity::class.java.getDeclaredMethod("redirectToQuestDetailNewScreen")
      .apply { isAccessible = true }.invoke(chooser)
    val next = shadowOf(chooser).nextStartedActivity
    assertEquals(QuestDetailsNewActivity::class.java.name, next.component?.className)
    chooserController.pause().stop().destroy()

    // The tabs' loading spinners animate for ever; with animations off they stand still, so the
    // main looper can be run to the end.
    android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    val activity = Robolectric.buildActivity(QuestDetailsNewActivity::class.java, next).setup().get()
    val root = activity.window.decorView
    waitUntil(root, Duration.ofMillis(100)) { "Deep Sleep Journey" in shownTexts(root) }
    shadowOf(Looper.getMainLooper()).idle()

    assertTrue(shownTexts(root).toString(), "Deep Sleep Journey" in shownTexts(root))
    val tabs = root.findViewById<TabLayout>(2131364584)!!
    val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)?.contentDescription.toString() }
    assertTrue(titles.toString(), activity.getString(R.string.overview) in titles)
    assertEquals(12, activity.questId)

    // The member pulls to refresh: the spinner turns and the layout's refresh listener reloads the quest.
    val swipe = activity.binding.swipeRefresh
    swipe.isRefreshing = true
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
      as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    waitUntil(root, Duration.ofMillis(100)) { !swipe.isRefreshing }
    assertFalse(swipe.isRefreshing)
  }
}
