package com.obdavex.connections.features.people.people_nearby

import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepositoryImp
import com.obdavex.connections.features.people.people_nearby.data.datasource.remote.PeopleNearbyRemoteDataSource
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyUseCase_Factory
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import java.io.IOException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

// People nearby: the list pages on from the last cursor, shows loading only for a first page, starts
// over on a reset, keeps the cursor after a failed page, and blanks missing names.
class PeopleNearbyListTest {

  private val asked = mutableListOf<String?>()
  private var fail = false

  private val remote = object : PeopleNearbyRemoteDataSource {
    override suspend fun getCarouselPeopleNearby() = emptyList<NearbyCard>()
    override suspend fun getPeopleNearbyCount() = 0
    override suspend fun getPeopleNearbyList(limit: Int, page: String?): Pair<List<NearbyCard>, PageInfo> {
      asked += page
      if (fail) throw IOException("offline")
      val next = if (page == null) "c1" else "c2"
      return listOf(NearbyCard("a-$next", null, null, "Lind", "u-$next", null, null, currentCity = null)) to PageInfo(next, true)
    }
    override suspend fun updateLocationAvailability(isAvailable: Boolean) = ""
    override suspend fun updateNearbyRadius(radius: Int) = ""
    override suspend fun updateUserLocation(latitude: Double, longitude: Double) = ""
  }

  @Test
  fun pagesOnFromTheCursorAndStartsOverOnReset() = runBlocking {
    val getPeopleNearby = GetPeopleNearbyUseCase_Factory.newInstance(PeopleNearbyRepositoryImp(remote))

    val first = getPeopleNearby().toList()
    assertEquals(MVResult.Loading(), first[0])
    val page = (first[1] as MVResult.Success).data
    assertEquals("" to "Lind", page.first.single().firstName to page.first.single().lastName)
    assertEquals(2, first.size)

    assertEquals(listOf("c2"), getPeopleNearby().toList().map { ((it as MVResult.Success).data.second.endCursor) })
    fail = true
    assertThrows(IOException::class.java) { runBlocking { getPeopleNearby().toList() } }
    fail = false
    getPeopleNearby().toList()

    val reset = getPeopleNearby(resetList = true).toList()
    assertEquals(MVResult.Loading(), reset[0])
    assertEquals(MVResult.Empty(Pair(emptyList<NearbyCard>(), PageInfo(null, true))), reset[1])
    assertEquals("c1", (reset[2] as MVResult.Success).data.second.endCursor)
    assertEquals(listOf(null, "c1", "c2", "c2", null), asked)
  }
}
