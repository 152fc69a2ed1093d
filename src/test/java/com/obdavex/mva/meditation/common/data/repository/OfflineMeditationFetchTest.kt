package com.obdavex.mva.meditation.common.data.repository

import androidx.room.Room
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.PersistentAppDatabase
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSource
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository as MediaRepository

// The mixer loads its meditation through fetchMeditationById: offline (nothing stored, the server
// unreachable) a downloaded meditation still comes back, with the media url its download is kept under.
@RunWith(RobolectricTestRunner::class)
class OfflineMeditationFetchTest {

  @Test
  fun downloadedMeditationIsFetchedOffline() = runBlocking {
    val app = RuntimeEnvironment.getApplication()
    val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    val persistent = Room.inMemoryDatabaseBuilder(app, PersistentAppDatabase::class.java).allowMainThreadQueries().build()
    val dao = persistent.downloadedOVMediaDao()
    dao.saveDownloadedMedia(DownloadedOVMedia().apply {
      id = 201L
      title = "Morning Clarity"
      mediaAsset = MediaAsset(url = "https://assets.example/201.mp3")
    })
    val offline = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MediaRepository::class.java)) { _, m, _ ->
      if (m.name == "getLocalMedia") null else throw IOException("offline: ${m.name}")
    } as MediaRepository
    val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MeditationsRemoteDataSource::class.java)) { _, m, _ ->
      error("unused: ${m.name}")
    } as MeditationsRemoteDataSource
    val repository = CommonMeditationsRepositoryImpl(
      offline, unused, dao, db.meditationCategoryDao(), db.outcomeMeditationsDao(), db.recentMeditationsDao(),
      db.ratedMeditationsDao(), db.todayDao(),
    )

    val media = repository.fetchMeditationById(201)

    assertEquals(listOf<Any?>(201L, "Morning Clarity", "https://assets.example/201.mp3"),
      listOf(media?.id, media?.title, media?.mediaAsset?.url))
  }
}
