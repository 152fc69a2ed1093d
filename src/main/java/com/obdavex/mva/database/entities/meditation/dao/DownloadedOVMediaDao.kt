/*
 * Room DAO for DownloadedOVMedia rows keyed by id. It saves or replaces whole rows, patches single
 * columns by id, and deletes rows. Its reads are Flows that emit again whenever the table changes.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadedOVMediaDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun saveDownloadedMedia(downloadedOVMedia: DownloadedOVMedia): Long

  @Update
  fun updateDownloadedMedia(downloadedOVMedia: DownloadedOVMedia)

  @Query("SELECT * FROM DownloadedOVMedia WHERE id = :id")
  fun getDownloadedMedia(id: Long): Flow<DownloadedOVMedia?>

  /**
   * Binding primaryDownload needs a TypeConverter for MVDownload, such as fromMVDownload, which
   * stores it as JSON. The same holds for updateSecondaryDownload.
   */
  @Query("UPDATE DownloadedOVMedia SET primaryDownload = :primaryDownload WHERE id = :id")
  fun updatePrimaryDownload(id: Long, primaryDownload: MVDownload)

  @Query("UPDATE DownloadedOVMedia SET secondaryDownload = :secondaryDownload WHERE id = :id")
  fun updateSecondaryDownload(id: Long, secondaryDownload: MVDownload)

  @Query("DELETE FROM DownloadedOVMedia WHERE id = :id")
  fun deleteDownloadedMedia(id: Long)

  @Query("SELECT * FROM DownloadedOVMedia")
  fun getAllDownloadedMedias(): Flow<List<DownloadedOVMedia>>

  @Query("DELETE from DownloadedOVMedia")
  fun nukeTable()

  /**
   * Counts the other rows that share the given secondary track and leaves out the current one. For
   * example, if rows 5 and 8 are both on track 3, the count is 1 when currentDownloadId is 5.
   */
  @Query(
    "SELECT COUNT(*) FROM DownloadedOVMedia WHERE id != :currentDownloadId AND secondaryTrackId = :secondaryTrackId"
  )
  fun getSecondaryMediaCount(currentDownloadId: Long, secondaryTrackId: Long): Flow<Int>

  @Query("UPDATE DownloadedOVMedia SET lastVisitedAt = :lastVisitedTimestamp WHERE id = :id")
  fun updateLastVisitedTime(id: Long, lastVisitedTimestamp: Long)
}
