/*
 * Declares the sales data contract: two suspend one-off fetches with untyped results, a suspend
 * author flow, and a stories flow filtered by rating range.
 */
package com.obdavex.mva.sales.data.repository

import com.obdavex.mva.sales.domain.model.AuthorItem
import com.obdavex.mva.sales.domain.model.SalesStory
import kotlinx.coroutines.flow.Flow
import kotlin.ranges.IntRange

interface SalesRepository {
    suspend fun fetchSalesPage(entryId: Int): Any
    suspend fun fetchSalesAuthors(): Any?
    suspend fun getQuestAuthors(): Flow<List<AuthorItem>>
    fun getSalesStories(ratings: IntRange): Flow<List<SalesStory>?>
}
