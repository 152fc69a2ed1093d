package com.obdavex.mva.quests.completed

import android.view.ViewGroup
import androidx.startup.AppInitializer
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.extensions.createQuestRequest
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.quests.completed.presentation.CompletedQuestsFragment
import com.obdavex.mva.quests.data.api.QuestAPI
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity
import com.obdavex.mva.quests.enrolled.EnrolledQuestActivity
import kotlinx.coroutines.runBlocking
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
import start.StartApplication
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil
import stubs.server.AppServer

// The completed quests tab of the booted app (its Hilt component injects the fragment) for the member,
// who finishes the remaining lessons of Deep Sleep Journey (quest 12, stubs.server): the quest is
// listed as completed, and a tap opens its details.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompletedQuestsAppTest {

  @Test
  fun opensTheCompletedQuestsDetails() {
    AppServer.start().use {
      val app = RuntimeEnvironment.getApplication()
      AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      signIn()
      val api = NetworkUtils.getGraphQL(LoginModule).create(QuestAPI::class.java)
      runBlocking { listOf(1202L, 1203L, 1204L).forEach { api.markContentComplete(createQuestRequest(QuestGraphQuery.MARK_AS_COMPLETE, it)) } }

      // A Hilt activity hosts the tab; its own list is taken away so only the tab is read
      val activity = Robolectric.buildActivity(EnrolledQuestActivity::class.java).setup().get()
      activity.findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews()
      activity.supportFragmentManager.beginTransaction()
        .add(android.R.id.content, CompletedQuestsFragment()).commitNow()
      val root = activity.window.decorView
      waitUntil(root) { semanticsTexts(root).any { it.first == "Deep Sleep Journey" } }

      click(semanticsTexts(root).first { it.first == "Deep Sleep Journey" }.second)
      val opened = shadowOf(app).nextStartedActivity
      assertEquals(QuestDetailsNewActivity::class.java.name, opened.component?.className)
      assertEquals(12, opened.getIntExtra("QUEST_ID", 0))
    }
  }
}
