package com.obdavex.mva.masterclass

import android.app.Application
import androidx.room.Room
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.masterclass.MasterclassEntity
import com.obdavex.mva.database.entities.masterclass.MasterclassEntity.WatchStatus
import com.obdavex.mva.masterclass.data.datasource.local.MasterclassLocalDataSourceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Masterclass: the stored masterclasses are replaced as a whole, come back in their position order
// with authors and watch status intact.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MasterclassLocalDataSourceTest {

  private fun masterclass(id: String, pos: Int, status: WatchStatus) = MasterclassEntity(
    id, pos, "Class $id", null, 3600f, null, 120f, "Pathway", listOf("Ada Stone", "Omar Reyes"),
    "https://assets.example/$id.jpg", null, 0.5f, null, status
  )

  @Test
  fun replacesTheStoredMasterclassesAndKeepsTheirOrder() = runBlocking {
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
      .allowMainThreadQueries()
      .build()
    try {
      val store = MasterclassLocalDataSourceImpl(db.masterclassDao())
      store.replaceAllMasterclasses(listOf(masterclass("a", 2, WatchStatus.AVAILABLE), masterclass("b", 1, WatchStatus.CONTINUE_WATCHING)))
      val stored = store.masterclasses.first()
      assertEquals(listOf("b", "a"), stored.map { it.id })
      assertEquals(listOf("Ada Stone", "Omar Reyes"), stored[0].authors)
      assertEquals(WatchStatus.CONTINUE_WATCHING, stored[0].watchStatus)

      store.replaceAllMasterclasses(listOf(masterclass("c", 1, WatchStatus.COMPLETED)))
      assertEquals(listOf("c" to WatchStatus.COMPLETED), store.masterclasses.first().map { it.id to it.watchStatus })
    } finally {
      db.close()
    }
  }
}
