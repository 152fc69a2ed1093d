package unnamed

import com.obdavex.mva.audio.presentation.model.AuthorUiModel
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// A meditation the universal player has downloaded is recorded with what the downloads screen opens
// it offline with: its media url (the player's download is keyed by it), cover, author and ambient
// sound.
@RunWith(RobolectricTestRunner::class)
class UniversalPlayerDownloadRecordTest {

  @Test
  fun recordKeepsUrlsCoverAuthorAndAmbient() {
    var saved: DownloadedOVMedia? = null
    val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MeditationsRepository::class.java)) { _, method, args ->
      if (method.name == "saveDownloadedMedia") saved = args[0] as DownloadedOVMedia
      Unit
    } as MeditationsRepository
    val ambient = MediaUiModel(id = 301L, title = "Rain", description = null, coverUrl = "https://assets.example/301.jpg",
      mediaUrl = "https://assets.example/301.mp3")
    val media = MediaUiModel(id = 201L, title = "Morning Clarity", description = "d", author = AuthorUiModel("Ana Reyes"),
      coverUrl = "https://assets.example/201.jpg", mediaUrl = "https://assets.example/201.mp3", backgroundSounds = listOf(ambient))

    runBlocking {
      MeditationDataSources(RuntimeEnvironment.getApplication(), repository, Dispatchers.IO).saveDownloadedMedia(120_000L, media, ambient)
    }

    val record = checkNotNull(saved)
    assertEquals(listOf<Any?>("https://assets.example/201.mp3", "https://assets.example/201.jpg", "Ana Reyes", true),
      listOf(record.mediaAsset?.url, record.coverAsset?.url, record.author?.name, record.downloadedViaAudioModuleV2))
    assertEquals(listOf<Any?>(301L, "Rain", "https://assets.example/301.mp3"),
      listOf(record.secondaryTrackId, record.secondaryTrack?.title, record.secondaryTrack?.mediaAsset?.url))
  }
}
