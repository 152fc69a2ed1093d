package com.obdavex.mva.ui.compose.reminder

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
    val server = AppServer.start()
    try {
      val app = RuntimeEnvironment.getApplication()
      val intent = Intent(app, MakeCommitmentActivity::class.java).putExtra("FROM_SCREEN", "quest")
      val activity = Robolectric.buildActivity(MakeCommitmentActivity::class.java, intent).setup().get()
      shadowOf(Looper.getMainLooper()).idle()
      val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
      val root = content as? ViewRootForTest ?: content.getChildAt(0) as ViewRootForTest
      fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
      fun all() = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
      fun texts() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
      val cta = app.getString(R.string.reminder_maKE_commitment_cta_button_text)
      assertTrue(texts().toString(), texts().containsAll(listOf(app.getString(R.string.reminder_make_commitment_headline),
        app.getString(R.string.reminder_make_commitment_tag), cta)))

      all().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == cta } == true }
        .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
        .config[SemanticsActions.OnClick].action!!.invoke()
      shadowOf(Looper.getMainLooper()).idle()
      val next = shadowOf(app).nextStartedActivity
      assertEquals(SetReminderActivity::class.java.name, next.component!!.className)
      assertEquals(SetReminderAt.NONE, next.getSerializableExtra("quest_reminder_frequency"))
      assertTrue(activity.isFinishing)
    } finally {
      server.close()
    }
  }
}
