package com.obdavex.connections.features.events.invite

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteUserListPagingSource
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteUserRemoteDataSource
import com.obdavex.mva.database.entities.paginations.PageInfo
import fragment.SearchInvitesFragmentGQL
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

// Event invites: the guest list searches the event's users with the keyword, pages forward from the
// end cursor, stops after the last page and shows a failed page as an error.
class EventInviteUserListTest {

  private val asked = mutableListOf<Triple<String, String?, String?>>()

  private val remote = object : EventInviteUserRemoteDataSource {
    override suspend fun getUsersList(eventId: String, pageSize: Int, cursor: String?, keyword: String?): Pair<List<SearchInvitesFragmentGQL>, PageInfo> {
      asked += Triple(eventId, cursor, keyword)
      if (cursor == "broken") throw IOException("offline")
      val user = SearchInvitesFragmentGQL(null, null, SearchInvitesFragmentGQL.User("7", "a7", null, "Ada", null, null, null))
      return listOf(user) to if (cursor == null) PageInfo("c1", true) else PageInfo("c2", false)
    }
  }

  private fun load(source: EventInviteUserListPagingSource, key: String?) = runBlocking {
    source.load(if (key == null) LoadParams.Refresh(null, 30, false) else LoadParams.Append(key, 10, false))
  }

  @Test
  fun pagesForwardUntilTheLastPageAndReportsFailures() {
    val source = EventInviteUserListPagingSource(remote, "e1", "ad")
    val first = load(source, null) as LoadResult.Page
    assertEquals(listOf("Ada"), first.data.map { it.user.firstName })
    assertEquals("c1" to null, first.nextKey to first.prevKey)
    assertNull((load(source, "c1") as LoadResult.Page).nextKey)
    assertTrue((load(source, "broken") as LoadResult.Error).throwable is IOException)
    assertEquals(listOf(Triple("e1", null, "ad"), Triple("e1", "c1", "ad"), Triple("e1", "broken", "ad")), asked)
  }
}
