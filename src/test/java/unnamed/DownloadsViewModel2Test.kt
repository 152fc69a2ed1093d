package unnamed

import androidx.room.Room
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.PersistentAppDatabase
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.meditation.common.data.repository.CommonMeditationsRepositoryImpl
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSource
import java.lang.reflect.Proxy
import java.util.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository as MediaRepository

// HomeActivity records a meditation's finished track downloads through DownloadsViewModel2.saveDownload
// (track 0 the primary, 1 the secondary): each is kept in its own column of the downloaded meditation.
@RunWith(RobolectricTestRunner::class)
class DownloadsViewModel2Test {

  private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unused: ${m.name}") } as T

  @Test
  fun primaryAndSecondaryTracksAreKeptApart() = runBlocking {
    val app = RuntimeEnvironment.getApplication()
    val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    val persistent = Room.inMemoryDatabaseBuilder(app, PersistentAppDatabase::class.java).allowMainThreadQueries().build()
    val dao = persistent.downloadedOVMediaDao()
    dao.saveDownloadedMedia(DownloadedOVMedia().apply { id = 201L })
    val repository = CommonMeditationsRepositoryImpl(
      unused<MediaRepository>(), unused<MeditationsRemoteDataSource>(), dao, db.meditationCategoryDao(),
      db.outcomeMeditationsDao(), db.recentMeditationsDao(), db.ratedMeditationsDao(), db.todayDao(),
    )
    val model = DownloadsViewModel2(
      repository, unused<MVAnalyticsHelper>(), Dispatchers.IO, Dispatchers.IO, BitmovinOfflineManager(app), Optional.empty<Any>()
    )

    model.saveDownload(201L, MVDownload("201", 1000L), 0)
    model.saveDownload(201L, MVDownload("req-2", 500L), 1)

    val stored = dao.getDownloadedMedia(201L).first()!!
    assertEquals(MVDownload("201", 1000L), stored.primaryDownload)
    assertEquals(MVDownload("req-2", 500L), stored.secondaryDownload)
  }
}
