package com.obdavex.mva.today.data.datasource

import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.quest.PremiumQuestEntity
import com.obdavex.mva.database.entities.today.QuoteOfTheDayEntity
import com.obdavex.mva.database.entities.today.TodaySectionOrderEntity
import com.obdavex.mva.today.domain.model.TodayOrderConfig
import com.obdavex.mva.today.domain.model.TodaySectionItem
import kotlinx.coroutines.flow.Flow

/**
 * Callers get a value from every read even when nothing is stored, except where a method is noted
 * as throwing.
 */
interface TodayLocalDataSource {
    /** Flow of persisted section order. Falls back to the default sections when no order is stored. */
    fun getSectionsOrder(config: TodayOrderConfig): Flow<List<TodaySectionItem>>

    /** Flow of locally persisted premium quests; throws if no local DAO is available. */
    fun getPremiumQuests(): Flow<List<PremiumQuestEntity>>

    /** Flow of events for the given quest names from local EventsDao. */
    fun getEventsByQuestNames(questNames: ArrayList<String>): Flow<List<EventEntity>>

    /** Replace persisted section order with provided sections. */
    fun saveSectionsOrder(sections: ArrayList<TodaySectionOrderEntity>)

    /** Persist list of premium quests (replacing previous list). */
    fun savePremiumQuests(quests: ArrayList<PremiumQuestEntity>)

    /** Default referral promotion. */
    fun getReferralPromotion(): Promotion.Local

    /** Build default section list for given user/config. */
    fun buildSections(config: TodayOrderConfig): ArrayList<TodaySectionItem>

    /**
     * Emits null while no quote is stored.
     */
    fun getQuoteOfTheDay(): Flow<QuoteOfTheDayEntity?>

    /**
     * Passing null clears the stored quote instead of saving one.
     */
    fun saveQuoteOfTheDay(entity: QuoteOfTheDayEntity?)
}
