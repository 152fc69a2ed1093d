package com.obdavex.mva.quests.questconsumption.consumption

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.startup.AppInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import java.nio.file.Files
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
import start.StartApplication
import start.click
import start.nextStarted
import start.semanticsTexts
import start.signIn
import start.waitUntil
import stubs.server.AppServer

// The intro page of a quest the member does not own, opened in the booted app's lesson screen: its
// bottom button opens the quest's sales page (Mastery of Habits is no membership quest), not the
// membership purchase route.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestIntroSalesPageAppTest {

  @Test
  fun introPageOfAQuestNotOwnedOpensItsSalesPage() {
    // Mastery of Habits with a sales page, its first page an intro.
    val salesPage = "https://home.vendor.example/programs/mastery-of-habits"
    val seed = Files.createTempFile("quest-intro-seed", ".json")
    Files.writeString(seed, Files.readString(AppServer.DEFAULT_SEED)
      .replace("\"cxnCommunity\": true\n", "\"cxnCommunity\": true,\n    \"homeSalesPageUrl\": \"$salesPage\"\n")
      .replace("\"id\": \"1301\",\n     \"day\": \"1\",\n     \"position\": 1,\n     \"type\": \"LESSON\"",
        "\"id\": \"1301\",\n     \"day\": \"1\",\n     \"position\": 1,\n     \"type\": \"intro\""))
    val server = AppServer.start(seed, AppServer.DEFAULT_DIR)
    try {
      val app = RuntimeEnvironment.getApplication()
      AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      signIn("free@example.com", "free-pass-1", 1001, "u-free-1001")
      // A browser for the sales page.
      shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(salesPage)),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser.example"; name = "browser.example.Browser" } })

      val intent = Intent(app, QuestConsumptionActivity::class.java).putExtra("QUEST_ID", 13).putExtra("PAGE_ID", 1301)
        .putExtra("QUEST_PAGE_TYPE", "").putExtra("IS_PREVIEW", true).putExtra("FROM_DEEPLINK", false)
      val activity = Robolectric.buildActivity(QuestConsumptionActivity::class.java, intent).setup().get()
      val root = activity.window.decorView
      waitUntil(root, Duration.ofMillis(100)) { semanticsTexts(root).any { it.first == "Complete lesson" } }
      click(semanticsTexts(root).first { it.first == "Complete lesson" }.second)

      val started = nextStarted(root)
      assertEquals(Intent.ACTION_VIEW, started?.action)
      assertEquals(salesPage, started?.dataString)
    } finally {
      server.close()
    }
  }
}
