package com.obdavex.mva.meditation.common

import androidx.room.Room
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.PersistentAppDatabase
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVResource
import com.obdavex.mva.database.entities.meditation.entities.recommendation.Recommendation
import com.obdavex.mva.meditation.common.data.repository.CommonMeditationsRepositoryImpl
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSource
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository as MediaRepository

// Today's recommended meditations row (TodayScreen reads the section as OVMedia): the common repository
// hands it each recommendation's resource as media; it had handed on the recommendations themselves,
// and the row's cast to OVMedia crashed the home screen of a member with recommendations.
@RunWith(RobolectricTestRunner::class)
class RecommendedMeditationsTest {

  private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

  @Test
  fun recommendationsReachTodayAsMedia() = runBlocking {
    val app = RuntimeEnvironment.getApplication()
    val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    val persistent = Room.inMemoryDatabaseBuilder(app, PersistentAppDatabase::class.java).allowMainThreadQueries().build()
    val recommended = listOf(Recommendation(201L, "less_than_10_mins", OVResource(201L, title = "Morning Clarity")))
    val media = proxy<MediaRepository> { name -> if (name == "getRecommendedMeditations") flowOf(recommended) else error("unused: $name") }
    val repository = CommonMeditationsRepositoryImpl(
      media, proxy<MeditationsRemoteDataSource> { error("unused: $it") }, persistent.downloadedOVMediaDao(),
      db.meditationCategoryDao(), db.outcomeMeditationsDao(), db.recentMeditationsDao(), db.ratedMeditationsDao(), db.todayDao(),
    )

    repository.refreshRecommendedMeditations()

    val item = repository.getRecommendedMeditations().first().single() as OVMedia
    assertEquals(201L to "Morning Clarity", item.id to item.title)
  }
}
