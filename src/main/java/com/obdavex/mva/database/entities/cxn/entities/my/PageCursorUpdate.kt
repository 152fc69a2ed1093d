/*
 * Carries only a page type's cursor, next-page flag and count.
 */
package com.obdavex.mva.database.entities.cxn.entities.my

import androidx.room.Entity

@Entity
data class PageCursorUpdate(
    var type: String,
    var endCursor: String?,
    var hasNextPage: Boolean,
    val count: Int = 0
)
