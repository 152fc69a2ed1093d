package com.obdavex.mva.today.data.repository

import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.core.message.Message
import com.obdavex.mva.today.domain.model.Program
import com.obdavex.mva.today.domain.model.Quote
import com.obdavex.mva.today.domain.model.TodayOrderConfig
import com.obdavex.mva.today.domain.model.TodaySectionItem
import kotlinx.coroutines.flow.Flow

interface TodayRepository {
    fun getSectionsOrder(orderConfig: TodayOrderConfig): Flow<List<TodaySectionItem>>

    fun getPremiumPrograms(): Flow<List<Program>>

    /**
     * Refresh calls suspend; observe and get calls return at once, as a value or a flow.
     */
    suspend fun refreshSectionsOrder()

    fun getLocalPromotion(): Promotion.Local

    suspend fun refreshPremiumPrograms(key: String)

    suspend fun refreshQuoteOfTheDay()

    /** Refreshes the programs section (the owned, unstarted premium programs). */
    suspend fun refreshPrograms()

    /** Reloads the language-dependent content: the section order and the quote of the day. */
    suspend fun refreshTranslations(language: String)

    fun getOrderedContent(orderConfig: TodayOrderConfig): List<TodaySectionItem>

    fun getQuoteOfTheDay(): Flow<Quote?>

    fun getBottomSheetMessage(): Flow<Message?>
}
