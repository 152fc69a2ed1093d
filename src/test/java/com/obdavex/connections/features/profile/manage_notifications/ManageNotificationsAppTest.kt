package com.obdavex.connections.features.profile.manage_notifications

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity
import java.time.Duration
import org.junit.Assert.assertEquals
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
import start.semanticsNodes
import start.semanticsTexts
import start.signIn
import start.storedRows
import start.waitUntil

// Notification settings as the profile settings open them (ManageNotificationsActivity): in the booted app the
// member opens the Friends category, whose settings come from the connect GraphQL service (stubs.server), and
// turns its notifications off; the service stores the category muted and the switch shows it off. Opened by the
// reminders link, it opens the reminder flow once, and not again when the screen is recreated.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManageNotificationsAppTest : ServedAppTest() {

  @Test
  fun mutesAFriendsNotification() {
    val credentials = signIn()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    val app = RuntimeEnvironment.getApplication()
    val screen = Robolectric.buildActivity(ManageNotificationsActivity::class.java, Intent(app, ManageNotificationsActivity::class.java)).setup().get()
    val root = screen.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == "Friends" } }
    click(semanticsTexts(root).first { it.first == "Friends" }.second)
    fun toggles() = semanticsNodes(root).filter { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }
    waitUntil(root, Duration.ofMillis(50)) { toggles().isNotEmpty() }
    click(toggles().first())
    fun muted() = storedRows(server, "users", "id", "1002").single().get("mutedPush")
    fun allowed() = toggles().first().config[SemanticsProperties.ToggleableState]
    waitUntil(root, Duration.ofMillis(50)) { muted() != null && allowed() == ToggleableState.Off }
    assertEquals("[\"FRIENDS\"]", muted().toString())
    assertEquals(ToggleableState.Off, allowed())
  }

  @Test
  fun remindersLinkOpensTheReminderFlowOnceAcrossRecreation() {
    signIn()
    val app = RuntimeEnvironment.getApplication()
    val link = Intent(app, ManageNotificationsActivity::class.java)
      .putExtra(ManageNotificationsActivity.DEEPLINK_KEY, ManageNotificationsActivity.REMINDERS)
    val controller = Robolectric.buildActivity(ManageNotificationsActivity::class.java, link).setup()
    // The screens it has opened since last asked (the notification permission request among them).
    fun opened() = generateSequence { shadowOf(controller.get()).nextStartedActivityForResult }
      .map { it.intent.component?.className }.toList()
    val commitment = MakeCommitmentActivity::class.java.name
    assertEquals(listOf(commitment), opened().filter { it == commitment })
    controller.recreate()
    assertEquals(emptyList<String>(), opened().filter { it == commitment })
  }
}
