package com.obdavex.mva.quests.details

import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.mva.R
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.quests.stories.country.presentation.ui.CountrySearchBottomSheet
import java.time.Duration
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
import start.signIn
import start.waitUntil
import start.windowTexts

// The stories tab's country filter on the quest details screen of the booted app (stubs.server): the
// member opens quest 12's stories, taps the country the stories are filtered by, and the country search
// sheet opens with the server's countries.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestStoriesCountryAppTest : ServedAppTest() {

  /** The texts of all the app's windows: the sheet shows in a window of its own, above the activity's. */
  private fun shown() = windowTexts().map { it.first }

  @Test
  fun theStoriesCountryOpensTheCountrySearch() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()
    val intent = Intent(app, QuestDetailsComposeActivity::class.java).putExtra("QUEST_ID", 12)
    val activity = Robolectric.buildActivity(QuestDetailsComposeActivity::class.java, intent).setup().get()
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { "Deep Sleep Journey" in shown() }
    // The stories load as the screen's own loader loads them (for all countries).
    activity.getStories(12, "", "", "")
    val stories = app.getString(R.string.stories)
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { stories in shown() }
    assertTrue(shown().toString(), stories in shown())
    click(windowTexts().first { it.first == stories }.second)

    val allCountries = app.getString(R.string.all_countries)
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { allCountries in shown() }
    assertTrue(shown().toString(), allCountries in shown())
    click(windowTexts().first { it.first == allCountries }.second)

    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { "Brazil" in shown() }
    assertTrue(activity.supportFragmentManager.findFragmentByTag("CountrySearchBottomSheet") is CountrySearchBottomSheet)
    assertTrue(shown().toString(), "Brazil" in shown())
  }
}
