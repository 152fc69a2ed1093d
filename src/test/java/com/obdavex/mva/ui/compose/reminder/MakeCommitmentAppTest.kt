package com.obdavex.mva.ui.compose.reminder

import android.content.Intent
import android.os.Looper
import com.obdavex.mva.R
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderAt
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
import start.StartApplication
import start.click
import start.semanticsTexts
import stubs.server.AppServer

// The commitment screen as quest details opens it in the booted app: it shows the commitment's
// texts from the reminder repository, and its button opens the reminder screen with no preset
// times, then closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MakeCommitmentAppTest {

  @Test
  fun commitmentOpensTheReminderScreen() {
    AppServer.start().use {
      val app = RuntimeEnvironment.getApplication()
      val intent = Intent(app, MakeCommitmentActivity::class.java).putExtra("FROM_SCREEN", "quest")
      val activity = Robolectric.buildActivity(MakeCommitmentActivity::class.java, intent).setup().get()
      shadowOf(Looper.getMainLooper()).idle()
      fun texts() = semanticsTexts(activity.window.decorView).map { it.first }
      val cta = app.getString(R.string.reminder_maKE_commitment_cta_button_text)
      assertTrue(texts().toString(), texts().containsAll(listOf(app.getString(R.string.reminder_make_commitment_headline),
        app.getString(R.string.reminder_make_commitment_tag), cta)))

      click(semanticsTexts(activity.window.decorView).first { it.first == cta }.second)
      val next = shadowOf(app).nextStartedActivity
      assertEquals(SetReminderActivity::class.java.name, next.component!!.className)
      assertEquals(SetReminderAt.NONE, next.getSerializableExtra("quest_reminder_frequency"))
      assertTrue(activity.isFinishing)
    }
  }
}
