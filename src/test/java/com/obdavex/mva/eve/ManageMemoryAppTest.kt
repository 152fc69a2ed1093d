package com.obdavex.mva.eve

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.R
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.eve.presentation.memory.ManageMemoryActivity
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
import start.nodes
import start.semanticsTexts
import start.signIn
import start.storedRows
import start.waitUntil

// Eve's memory management in the booted app: the chat's history (as the home screen's "eve" link opens the
// chat) opens the memories page, which lists what the server (stubs.server) keeps of the member; one memory
// opened and deleted there leaves the page's list and the server's.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManageMemoryAppTest : ServedAppTest() {

  private fun texts(view: android.view.View) = semanticsTexts(view).map { it.first }

  /** The clickable children of [parent] that show no text and carry no description (the icon-only buttons). */
  private fun iconButtons(parent: SemanticsNode) = parent.children.filter { child ->
    SemanticsActions.OnClick in child.config && nodes(child).none {
      it.config.getOrNull(SemanticsProperties.Text) != null || it.config.getOrNull(SemanticsProperties.ContentDescription) != null
    }
  }

  @Test
  fun memberDeletesAMemoryEveKept() {
    val app = RuntimeEnvironment.getApplication()
    signIn()
    LoginPreferenceManager.putBoolean("use_access_token", true)
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val chat = Robolectric.buildActivity(EveChatActivity::class.java,
      Intent(app, EveChatActivity::class.java).putExtra("EveAiInitiatedSource", "eve_ai")).setup().get()
    val view = chat.window.decorView
    val title = app.getString(com.obdavex.mva.core.R.string.chat_with_eve)
    waitUntil(view) { title in texts(view) }
    click(iconButtons(semanticsTexts(view).first { it.first == title }.second.parent!!).first())
    val manage = app.getString(com.obdavex.mva.core.R.string.eve_manage_memories)
    waitUntil(view) { manage in texts(view) }
    click(semanticsTexts(view).first { it.first == manage }.second)
    val opened = shadowOf(chat).nextStartedActivity
    assertEquals(ManageMemoryActivity::class.java.name, opened.component?.className)

    val memories = Robolectric.buildActivity(ManageMemoryActivity::class.java, opened).setup().get()
    val page = memories.window.decorView
    waitUntil(page) { texts(page).containsAll(listOf("Morning routine", "Learning goal")) }
    click(semanticsTexts(page).first { it.first == "Morning routine" }.second)
    waitUntil(page) { "Meditates ten minutes after waking up." in texts(page) }
    click(semanticsTexts(page).first { it.first == app.getString(R.string.eve_delete_memory) }.second)
    fun kept() = storedRows(server, "eveMemories", "userId", "1002").map { it.get("id").asString }
    waitUntil(page) { kept() == listOf("m-2") && "Learning goal" in texts(page) && "Morning routine" !in texts(page) }
    assertEquals(listOf("m-2"), kept())
    assertTrue(texts(page).toString(), "Learning goal" in texts(page) && "Morning routine" !in texts(page))
  }
}
