package com.obdavex.mva.today.data.repository

import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.today.domain.model.TodayOrderConfig
import kotlinx.coroutines.flow.Flow
import unnamed.gc2
import unnamed.fj7

interface TodayRepository {
    fun observeTodayOrder(default: TodayOrderConfig): fj7

    fun getTodayFlow(): gc2

    /**
     * Load calls suspend; observe and get calls return at once, as a value or a flow.
     */
    suspend fun loadPromotions(): Any

    fun getLocalPromotion(): Promotion.Local

    suspend fun loadContentByKey(key: String): Any

    suspend fun loadTodayContent(): Any

    fun getOrderedContent(default: TodayOrderConfig): List<Any>

    fun getQuoteOfTheDay(): Flow<Any?>

    fun getBottomSheetMessage(): Flow<Any?>
}
