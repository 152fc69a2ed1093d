package com.obdavex.mva.quests.details

import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.click
import start.nextStarted
import start.semanticsTexts
import start.signIn
import start.waitUntil

// A quest's author on the quest details screen of the booted app (stubs.server): Deep Sleep Journey shows its
// author from the server, and the author's name opens that author's page.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestAuthorAppTest : ServedAppTest() {

  @Test
  fun theAuthorsNameOpensTheAuthorsPage() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()

    val intent = Intent(app, QuestDetailsComposeActivity::class.java).putExtra("QUEST_ID", 12)
    val activity = Robolectric.buildActivity(QuestDetailsComposeActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    waitUntil(root, Duration.ofMillis(100)) { semanticsTexts(root).any { it.first == "Ben Okafor" } }

    click(semanticsTexts(root).first { it.first == "Ben Okafor" }.second)
    val author = nextStarted(root)!!
    assertEquals(AuthorDetailsActivity::class.java.name, author.component?.className)
    assertEquals("2", author.getStringExtra(AuthorDetailsActivity.EXTRA_AUTHOR_ID))
  }
}
