/*
 * A Room interface over page_data alone, holding the same page operations as EventsDao. A page is
 * looked up by type and saved whole, replacing any clashing row. After that, only its cursor or
 * loading-more columns are changed.
 */
package com.obdavex.mva.database.entities.cxn.entities.main

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow

@Dao
interface PagesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePage(pagination: PageEntity)

    @Query("select * from page_data where type = :type")
    fun getPage(type: String): PageEntity?

    @Query("select * from page_data where type = :type")
    fun getPageFlow(type: String): Flow<PageEntity>

    /**
     * Only the columns declared in PageCursorUpdate are written, to the row whose primary key that
     * object carries.
     */
    @Update(entity = PageEntity::class)
    fun updatePageCursor(pageUpdate: PageCursorUpdate)

    @Update(entity = PageEntity::class)
    fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate)
}
