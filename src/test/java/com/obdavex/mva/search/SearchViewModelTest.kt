package com.obdavex.mva.search

import android.os.Looper
import androidx.room.Room
import com.obdavex.mva.database.PersistentAppDatabase
import com.obdavex.mva.search.di.SearchModule
import com.obdavex.mva.search.domain.model.ResultType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.AnalyticsHelperImpl
import unnamed.OnResultClick
import unnamed.SearchViewModel2

// Search screen's view model: a typed query is searched once typing pauses, and the top results
// land in the screen state by type; a clicked result is handed to the screen and kept as a recent
// search.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SearchViewModelTest {

  private fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
  }

  @Test
  fun typedQueryFillsTopResultsAndAClickBecomesARecentSearch() {
    val server = AppServer.start()
    val app = RuntimeEnvironment.getApplication()
    val module = SearchModule()
    val database = Room.inMemoryDatabaseBuilder(app, PersistentAppDatabase::class.java).build()
    val repository = module.providesSearchRepository(
      module.providesSearchRemoteDataSource(module.provideTypesenseSearchProvider(module.provideTypesenseClient())),
      module.providesSearchLocalDataSource(database)
    )
    val analytics = AnalyticsHelperImpl(app, com.segment.analytics.kotlin.android.Analytics("test", app))
    val viewModel = SearchViewModel2(repository, analytics, Dispatchers.IO)

    viewModel.updateState(limit = 10, newQuery = "deep")
    waitFor { viewModel.uiState.value.topResults.isNotEmpty() }
    val state = viewModel.uiState.value
    assertEquals("deep", state.input.query)
    assertEquals(listOf("Deep Sleep Journey"), state.topResults.getValue(ResultType.QUEST).items.map { it.title })
    assertFalse(state.isLoading)

    val meditation = state.topResults.getValue(ResultType.MEDITATION).items.single()
    viewModel.onResultClicked("top", meditation)
    assertEquals(meditation, (viewModel.events.value?.ifNotHandled as OnResultClick).result)
    var recent = emptyList<String>()
    waitFor {
      recent = runBlocking { viewModel.uiState.value.clickedSearches.first() }.map { it.title }
      recent.isNotEmpty()
    }
    assertEquals(listOf("Deep Rest"), recent)
    database.close()
    server.close()
  }
}
