/*
 * Persists paging state for each list type in page_data, one row per type.
 */
package com.obdavex.mva.database.entities.cxn.entities.my

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "page_data", indices = [Index("type")])
data class PageEntity(
    @PrimaryKey
    var type: String,
    var count: Int = 0,
    var endCursor: String? = null,
    var hasNextPage: Boolean = false,
    var isLoadingMore: Boolean = false,
    var hasPinnedPost: Boolean = false,
    var itemIds: List<String> = listOf()
) : Parcelable
