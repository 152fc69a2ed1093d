package com.obdavex.mva.series

import android.app.Activity
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.controller.deeplink.openLink
import com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicDetailsActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import start.ServedAppTest
import start.StartApplication
import start.shownTexts
import start.signIn
import start.waitUntil

// A channel's series in the booted app: the member opens channel 501 by its link (series/<channel>), whose
// screen keeps the channel in the store, then the series' link (series/<channel>/series/<series>), whose
// screen loads series 601 from the platform GraphQL service (stubs.server), keeps it under the channel and
// shows its title and episodes.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SeriesTopicDetailsAppTest : ServedAppTest() {

  private fun showsAll(activity: Activity, texts: List<String>): Boolean {
    val decor = activity.window.decorView
    waitUntil(decor, Duration.ofMillis(50)) { shownTexts(decor).containsAll(texts) }
    return shownTexts(decor).containsAll(texts)
  }

  @Test
  fun seriesLinkShowsTheSeriesEpisodes() {
    signIn()
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val channel = openLink("com.obdavex.mvacademy://series/501").second
    assertEquals(SeriesDetailsActivity::class.java.name, channel.component!!.className)
    val channelScreen = Robolectric.buildActivity(SeriesDetailsActivity::class.java, channel).setup().get()
    val shown = showsAll(channelScreen, listOf("Calm Minds", "Q and A: Focus"))
    assertTrue(shownTexts(channelScreen.window.decorView).toString(), shown)

    val series = openLink("com.obdavex.mvacademy://series/501/series/601").second
    assertEquals(SeriesTopicDetailsActivity::class.java.name, series.component!!.className)
    val seriesScreen = Robolectric.buildActivity(SeriesTopicDetailsActivity::class.java, series).setup().get()
    val episodes = listOf("Breath and Posture", "Box Breathing")
    assertTrue(shownTexts(seriesScreen.window.decorView).toString(), showsAll(seriesScreen, episodes))
    assertEquals("Breathing Basics", seriesScreen.supportActionBar!!.title)
  }
}
