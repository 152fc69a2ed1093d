/*
 * Exposes Braze content cards of one feed type as a flow.
 */
package com.obdavex.mva.core.braze

import com.braze.models.cards.Card
import kotlinx.coroutines.flow.Flow

interface BrazeRemoteDataSource {
    fun fetchContentCards(type: String): Flow<List<Card>>
}
