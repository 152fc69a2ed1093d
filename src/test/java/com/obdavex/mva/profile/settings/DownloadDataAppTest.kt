package com.obdavex.mva.profile.settings

import com.obdavex.mva.R
import com.obdavex.mva.profile.settings.presentation.view.activity.AccountSettingsActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.DownloadDataActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ManageAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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

// The account settings of the booted app, for a signed-in member: manage-account opens its list, whose
// download row opens the data download screen; a tap on its request sends a data download request to
// the GraphQL service (stubs.server), and the screen, opened again, loads it as in progress.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadDataAppTest : ServedAppTest() {

  @Test
  fun aRequestedDownloadShowsInProgress() {
    signIn()
    val settings = Robolectric.buildActivity(AccountSettingsActivity::class.java).setup().get()
    val root = settings.window.decorView
    val manage = settings.getString(R.string.manage_my_account)
    waitUntil(root) { semanticsTexts(root).any { it.first == manage } }
    click(semanticsTexts(root).first { it.first == manage }.second)
    val list = shadowOf(settings).nextStartedActivity
    assertEquals(ManageAccountActivity::class.java.name, list.component!!.className)

    val manageAccount = Robolectric.buildActivity(ManageAccountActivity::class.java, list).setup().get()
    val listRoot = manageAccount.window.decorView
    val download = settings.getString(R.string.download_data)
    waitUntil(listRoot) { semanticsTexts(listRoot).any { it.first == download } }
    click(semanticsTexts(listRoot).first { it.first == download }.second)
    val opened = shadowOf(manageAccount).nextStartedActivity
    assertEquals(DownloadDataActivity::class.java.name, opened.component!!.className)

    val screen = Robolectric.buildActivity(DownloadDataActivity::class.java, opened).setup().get()
    val form = screen.window.decorView
    val info = settings.getString(R.string.gdpr_manageaccount_ccpa_topic_download_subhead)
    val inProgress = settings.getString(R.string.gdpr_manageaccount_ccpa_topic_download_cancel_subhead)
    waitUntil(form) { semanticsTexts(form).any { it.first == info } }
    click(semanticsTexts(form).first { it.first == info }.second)
    waitUntil(form) { semanticsTexts(form).any { it.first == inProgress } }

    val again = Robolectric.buildActivity(DownloadDataActivity::class.java, opened).setup().get()
    val againRoot = again.window.decorView
    waitUntil(againRoot) { semanticsTexts(againRoot).any { it.first == inProgress } }
    assertTrue(semanticsTexts(againRoot).map { it.first }.toString(), semanticsTexts(againRoot).any { it.first == inProgress })
  }
}
