/*
 * Carries only a page type and its loading-more flag.
 */
package com.obdavex.mva.database.entities.cxn.entities.my

import androidx.room.Entity

@Entity
data class PageLoadingMoreUpdate(
    var type: String,
    val isLoadingMore: Boolean
)
