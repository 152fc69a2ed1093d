package com.obdavex.mva.quests.changecohort

import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.changecohort.presentation.ui.ChangeCohortNewActivity
import java.time.Duration
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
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
import start.storedRows
import start.waitUntil

// The cohort screen of the booted app for the signed-in member (stubs.server): it lists quest 13's
// upcoming release by its start date (day and month); picking it and continuing enrolls the member
// there, and the screen returns the first-cohort update.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangeCohortAppTest : ServedAppTest() {

  @Test
  fun picksTheReleaseAndEnrolls() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()

    val intent = Intent(app, ChangeCohortNewActivity::class.java)
      .putExtra("QUEST_ID", 13)
      .putExtra("IS_FIRST_COHORT", true)
    val activity = Robolectric.buildActivity(ChangeCohortNewActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    // The release's start (2030-03-02, UTC) as the member reads it: day and month in the device zone.
    val start = DateTimeFormatter.ofPattern("dd MMMM", Locale.US)
      .format(ZonedDateTime.of(2030, 3, 2, 0, 0, 0, 0, ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()))
    waitUntil(root, Duration.ofMillis(100)) { semanticsTexts(root).any { it.first == start } }

    click(semanticsTexts(root).first { it.first == start }.second)
    assertEquals(1302, activity.cohortId)
    click(semanticsTexts(root).first { it.first == activity.getString(com.obdavex.mva.R.string.continue_text) }.second)
    waitUntil(root, Duration.ofMillis(100)) { activity.isFinishing }

    assertTrue(activity.isFinishing)
    assertEquals(201, shadowOf(activity).resultCode)
    assertEquals(101, shadowOf(activity).resultIntent.getIntExtra("COHORT_UPDATE", 0))
    // The server keeps the member's enrolment in quest 13 under the picked release (its store is not public).
    val releases = storedRows(server, "enrollments", "userId", "1002")
      .filter { it.get("questId").asString == "13" }.map { it.get("releaseId").asString }
    assertEquals(listOf("1302"), releases)
  }
}
