package com.obdavex.mva.search

import androidx.room.Room
import com.obdavex.mva.database.PersistentAppDatabase
import com.obdavex.mva.search.data.api.SearchInput
import com.obdavex.mva.search.di.SearchModule
import com.obdavex.mva.search.domain.model.ResultType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// Search: one query asks the search service (stubs.server on this machine) for programs and
// meditations at once; each type gets its own matching items, numbered from 1.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SearchTest {

  @Test
  fun findsProgramsAndMeditationsByTitle() = runBlocking {
    val server = AppServer.start()
    val module = SearchModule()
    val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PersistentAppDatabase::class.java).build()
    val repository = module.providesSearchRepository(
      module.providesSearchRemoteDataSource(module.provideTypesenseSearchProvider(module.provideTypesenseClient())),
      module.providesSearchLocalDataSource(database)
    )

    val results = repository.getResults(SearchInput(10, "deep", SearchInput.Filter(), "en"), listOf(ResultType.QUEST, ResultType.MEDITATION))
    assertEquals(listOf("Deep Sleep Journey"), results.getValue("QUEST").items.map { it.title })
    assertEquals(listOf("Deep Rest" to 1), results.getValue("MEDITATION").items.map { it.title to it.pos })
    server.close()
  }
}
