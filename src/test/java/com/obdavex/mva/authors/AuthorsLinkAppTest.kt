package com.obdavex.mva.authors

import android.content.Intent
import android.net.Uri
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity
import com.obdavex.mva.authors.presentation.view.activity.AuthorsActivity
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.ui.home.HomeActivity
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
import org.robolectric.shadows.ShadowChoreographer
import start.ServedAppTest
import start.StartApplication
import start.click
import start.nextStarted
import start.semanticsTexts
import start.signIn
import start.waitUntil

// The signed-in member's authors link: the handler opens the home screen, which opens the authors list
// with the server's authors by name; tapping one opens that author's page with their program and
// meditations.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthorsLinkAppTest : ServedAppTest() {

  @Test
  fun authorsLinkListsTheAuthorsAndOpensOnesPrograms() {
    // Frames run only as the test moves the clock on: the home's endless animations would keep the looper busy.
    ShadowChoreographer.setPaused(true)
    val frame = Duration.ofMillis(50)
    signIn()
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val app = RuntimeEnvironment.getApplication()
    val view = Intent(Intent.ACTION_VIEW, Uri.parse("com.obdavex.mvacademy://authors")).setPackage(app.packageName)
    assertEquals(DeeplinkHandler::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
    Robolectric.buildActivity(DeeplinkHandler::class.java, view.setClass(app, DeeplinkHandler::class.java)).create()
    val homeIntent = shadowOf(app).nextStartedActivity
    assertEquals(HomeActivity::class.java.name, homeIntent.component!!.className)

    val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
    val started = generateSequence { shadowOf(home).nextStartedActivity }.toList()
    val authorsIntent = started.firstOrNull { it.component?.className == AuthorsActivity::class.java.name }
    assertTrue(started.map { it.component }.toString(), authorsIntent != null)

    val authors = Robolectric.buildActivity(AuthorsActivity::class.java, authorsIntent).setup().get()
    val list = authors.findViewById<android.view.View>(android.R.id.content)!!
    waitUntil(list, frame) { semanticsTexts(list).map { it.first }.containsAll(listOf("Ada Stone", "Ben Okafor", "Clara Voss")) }
    val names = semanticsTexts(list).map { it.first }
    assertTrue(names.toString(), names.containsAll(listOf("Ada Stone", "Ben Okafor", "Clara Voss")))
    assertTrue(names.toString(), names.indexOf("Ada Stone") < names.indexOf("Ben Okafor"))

    click(semanticsTexts(list).first { it.first == "Ada Stone" }.second)
    val detailsIntent = nextStarted(list)!!
    assertEquals(AuthorDetailsActivity::class.java.name, detailsIntent.component!!.className)
    assertEquals("1", detailsIntent.getStringExtra(AuthorDetailsActivity.EXTRA_AUTHOR_ID))

    val details = Robolectric.buildActivity(AuthorDetailsActivity::class.java, detailsIntent).setup().get()
    val page = details.findViewById<android.view.View>(android.R.id.content)!!
    val content = listOf("Ada Stone", "Meditation teacher", "Focus Foundations", "Morning Clarity", "Three-Minute Breath")
    waitUntil(page, frame) { semanticsTexts(page).map { it.first }.containsAll(content) }
    val shown = semanticsTexts(page).map { it.first }
    assertTrue(shown.toString(), shown.containsAll(content))
    assertTrue(shown.toString(), "Deep Sleep Journey" !in shown && "Deep Rest" !in shown)
  }
}
