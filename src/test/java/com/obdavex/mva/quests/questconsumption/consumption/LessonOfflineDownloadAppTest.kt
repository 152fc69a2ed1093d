package com.obdavex.mva.quests.questconsumption.consumption

import android.content.Intent
import android.os.Environment
import androidx.lifecycle.ViewModelProvider
import androidx.startup.AppInitializer
import com.bitmovin.player.api.Player
import com.google.gson.JsonParser
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinDownloadState
import com.obdavex.mva.core.bitmovinplayer.presentation.activity.BitmovinFullscreenActivity
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
import start.ServedAppTest
import start.StartApplication
import start.addStoredRow
import start.signIn
import start.storedRows
import start.trustServer
import start.waitUntil
import unnamed.DownloadState

// A lesson whose video the member downloads on the lesson screen of the booted app: the download (the app's
// Bitmovin offline manager, on the stand-in that fetches with media3) completes from the media host
// (stubs.server, its HLS clip); with the host gone, the full-screen player opened for the downloaded video
// plays the offline copy.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LessonOfflineDownloadAppTest : ServedAppTest() {

  @Test
  fun downloadedLessonVideoPlaysOffline() {
    trustServer(server)
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()
    // Quest 12 as quest 19, with one lesson whose video has a finished HLS rendition on the media host (the
    // seed's lessons have no video URL).
    val url = "https://assets.example/stubs/lessons/1901/index.m3u8"
    val quest = storedRows(server, "quests", "id", "12").single().apply {
      addProperty("id", "19")
      add("lessons", JsonParser.parseString("""[{"__typename":"Page","id":"1901","day":"1","position":1,"type":"LESSON",
        "name":"Slow breathing","coverAsset":{"url":"https://assets.example/stubs/lessons/1901.jpg"},"duration":2,
        "sections":[{"id":"9100","type":"video","primaryAsset":{"id":"9101","url":"$url","duration":2,"renditions":[{"id":"hls","status":"completed","url":"$url"}]}}]}]"""))
    }
    addStoredRow(server, "quests", quest)

    val intent = Intent(app, QuestConsumptionActivity::class.java).putExtra("QUEST_ID", 19).putExtra("PAGE_ID", 1901)
      .putExtra("QUEST_PAGE_TYPE", "").putExtra("IS_PREVIEW", false).putExtra("FROM_DEEPLINK", false)
    val lesson = Robolectric.buildActivity(QuestConsumptionActivity::class.java, intent).setup().get()
    val root = lesson.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { lesson.page?.sections?.isNotEmpty() == true }
    // The device has room for the download (Robolectric reports no free space otherwise).
    ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 1000, 1000)
    lesson.handleDownloadLesson(DownloadState.Default)
    val offline = lesson.consumptionViewModel.bitmovinOfflineManager
    waitUntil(root, Duration.ofMillis(50)) { offline.downloadStates.value["9101"] is BitmovinDownloadState.Downloaded }
    assertTrue(offline.downloadStates.value.toString(), offline.downloadStates.value["9101"] is BitmovinDownloadState.Downloaded)
    server.close()

    // The lesson page sends a downloaded video to the full-screen player (its onFullscreenClick): the asset's
    // id and URL, from the download (the built lesson view model reads a page from the server only).
    val player = Robolectric.buildActivity(BitmovinFullscreenActivity::class.java, BitmovinFullscreenActivity.createIntent(app,
      url, "9101", 0L, true, 1f, "source_lesson_header", isFromDownload = true)).setup().get()
    var shown: Player? = null
    waitUntil(player.window.decorView, Duration.ofMillis(50)) {
      shown = ViewModelProvider(player)[BitmovinPlayerViewModel::class.java].playerUiState.value.player
      shown?.isPlaying == true
    }
    assertTrue(shown?.isPlaying == true)
  }
}
