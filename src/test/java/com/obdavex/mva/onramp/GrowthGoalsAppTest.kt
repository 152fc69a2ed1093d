package com.obdavex.mva.onramp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obdavex.mva.onramp.presentation.activity.GrowthGoalsActivity
import com.obdavex.mva.ui.home.HomeActivity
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

// The growth goals screen in the booted app: it shows the quiz's categories and growth areas from the
// quiz service (stubs.server) for the signed-in member; "get recommendations" asks Home to open the
// on-ramp quiz and closes, skip opens Home.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GrowthGoalsAppTest : ServedAppTest() {

  @Test
  fun showsTheGrowthAreasAndLeadsIntoTheQuizOrHome() {
    val app = RuntimeEnvironment.getApplication()
    signIn()
    val asked = mutableListOf<String>()
    LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) { asked += intent.action!! }
    }, IntentFilter("show_on_ramp_quiz"))

    val activity = Robolectric.buildActivity(GrowthGoalsActivity::class.java).setup().get()
    val root = activity.window.decorView
    fun texts() = semanticsTexts(root).map { it.first }
    waitUntil(root) { texts().containsAll(listOf("Mind", "Body")) }
    assertTrue(texts().toString(), texts().containsAll(listOf("Mind", "Body")))
    assertTrue(texts().toString(), texts().any { "Clarity" in it })

    click(semanticsTexts(root).first { it.first == app.getString(R.string.get_recommendations) }.second)
    assertEquals(listOf("show_on_ramp_quiz"), asked)
    assertTrue(activity.isFinishing)

    val second = Robolectric.buildActivity(GrowthGoalsActivity::class.java).setup().get()
    click(semanticsTexts(second.window.decorView).first { it.first == app.getString(R.string.dialog_skip) }.second)
    assertEquals(HomeActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
  }
}
