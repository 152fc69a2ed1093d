package com.obdavex.mva.meditation.tabs

import com.google.gson.JsonObject
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
import java.time.Duration
import org.junit.Assert.assertNotNull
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
import start.addStoredRow
import start.await
import start.awaitLaidOut
import start.bootHome
import start.semanticsTexts
import start.signIn
import start.storedRows
import start.waitUntil
import unnamed.buildSectionBundle
import unnamed.openMeditationScreen

// A meditation played to its end in the mixer (Morning Clarity, 201, a 2 s WAV on stubs.server) is one the
// member played: the home's Meditations tab lists it among the recently played ones, and the member's weekly
// target of 3 sessions counts it as one session (the incomplete progress report sent while it played is none).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeditationPlayedAppTest : ServedAppTest() {

  @Test
  fun playedMeditationIsRecentAndOneSession() {
    val app = RuntimeEnvironment.getApplication()
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()
    addStoredRow(server, "activityTargets", JsonObject().apply {
      addProperty("id", "target-1"); addProperty("userId", "1002"); addProperty("contentType", "MEDITATION")
      addProperty("periodType", "WEEK"); addProperty("targetType", "SESSIONS"); addProperty("targetValue", 3)
    })
    val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
    host.openMeditationScreen(201L, buildSectionBundle("MEDITATION_TAB", "meditation", "MEDITATION"), "MEDITATION_TAB", false)
    val mixer = Robolectric.buildActivity(MixerMeditationActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    val root = mixer.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == "Rate" } }
    waitUntil(root, Duration.ofMillis(50)) {
      storedRows(server, "trackResourceActivities", "resourceId", "201").any { it.get("completionStatus").asString == "COMPLETE" }
    }

    val home = bootHome().get()
    home.setCurrentTab(MVTopLevelRoute.Meditation, false)
    val decor = await { home.supportFragmentManager.findFragmentByTag(home.adapter.getFragmentTag(MVTopLevelRoute.Meditation))?.view }
    val played = awaitLaidOut(decor) { semanticsTexts(decor).firstOrNull { it.first == "Morning Clarity" } }
    assertNotNull(semanticsTexts(decor).map { it.first }.toString(), played)
    val sessions = awaitLaidOut(decor) { semanticsTexts(decor).firstOrNull { it.first == "1 / 3 minute" } }
    assertNotNull(semanticsTexts(decor).map { it.first }.toString(), sessions)
    assertTrue(storedRows(server, "trackResourceActivities", "resourceId", "201").size > 1)
  }
}
