/*
 * Serves the Today screen's local data from two optional DAOs: section order, premium quests,
 * events and the quote of the day. Reads return Flows. Without a DAO, section order falls back to
 * freshly built default sections and the quote to a flow of null, while quest and event reads go
 * through throwExceptionIfNull. Default sections come from the order helper, paired with the
 * current user from the login module. Writes do nothing when the DAO is null.
 */
package com.obdavex.mva.today.data.datasource

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.quest.PremiumQuestEntity
import com.obdavex.mva.database.entities.quest.TodayDao
import com.obdavex.mva.database.entities.today.QuoteOfTheDayEntity
import com.obdavex.mva.database.entities.today.TodaySectionOrderEntity
import com.obdavex.mva.today.data.mapper.toTodaySectionItem
import com.obdavex.mva.today.domain.model.TodayOrderConfig
import com.obdavex.mva.today.domain.model.TodaySection
import com.obdavex.mva.today.domain.model.TodaySectionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class TodayLocalDataSourceImpl(
    private val dao: TodayDao?,
    private val eventsDao: EventsDao?,
    private val loginModule: LoginModule,
    private val orderHelper: TodayLocalOrderHelper,
) : TodayLocalDataSource {

    override fun getSectionsOrder(
        config: TodayOrderConfig
    ): Flow<List<TodaySectionItem>> =
        dao?.getSectionOrder()
            ?.map { entities ->
                if (entities.isEmpty()) {
                    // An empty stored order is treated the same as no order, so the defaults are
                    // shown.
                    buildSections(config)
                } else {
                    // Stored rows whose section name no longer matches a TodaySection constant are
                    // dropped; for example, a row with "FOO" makes valueOf throw, runCatching
                    // turns that into null, and the row is skipped.
                    entities.mapNotNull { entity ->
                        val section = runCatching { TodaySection.valueOf(entity.section) }.getOrNull()
                        section?.toTodaySectionItem(sectionConfig = entity)
                    }
                }
            } ?: flowOf(buildSections(config))

    override fun getPremiumQuests(): Flow<List<PremiumQuestEntity>> =
        dao?.getPremiumQuests(Int.MAX_VALUE).throwExceptionIfNull()

    override fun getEventsByQuestNames(questNames: ArrayList<String>): Flow<List<EventEntity>> =
        eventsDao?.getEventsByQuestNames(questNames).throwExceptionIfNull()

    override fun saveSectionsOrder(sections: ArrayList<TodaySectionOrderEntity>) {
        dao?.replaceSectionOrder(sections)
    }

    override fun savePremiumQuests(quests: ArrayList<PremiumQuestEntity>) {
        // Clearing must come before adding; in the other order the newly added quests would be
        // deleted.
        dao?.clearPremiumQuests()
        dao?.addPremiumQuests(quests)
    }

    override fun getReferralPromotion(): Promotion.Local =
        Promotion.Local(
            Promotion.Type.REFERRAL,
            2132018713,
            R.string.invite_your_friend_to_join,
            2132019770,
            R.drawable.referral_banner,
            listOf(100)
        )

    override fun buildSections(config: TodayOrderConfig): ArrayList<TodaySectionItem> =
        orderHelper.buildSections(config)
            .mapNotNullTo(ArrayList()) { section -> section.toTodaySectionItem(userProfileDetails = loginModule.getUser()) }

    /**
     * Not part of the interface, so it is only reachable through the concrete class; a missing
     * events DAO yields an empty list.
     */
    suspend fun getAllEvents(): List<EventEntity> {
        return eventsDao?.getAllEvents() ?: emptyList()
    }

    // Quote of the day local access
    override fun getQuoteOfTheDay(): Flow<QuoteOfTheDayEntity?> =
        dao?.getQuoteOfTheDay() ?: kotlinx.coroutines.flow.flowOf(null)

    override fun saveQuoteOfTheDay(entity: QuoteOfTheDayEntity?) {
        // A null entity removes the stored quote instead of saving one.
        entity?.let { dao?.saveQuoteOfTheDay(it) } ?: dao?.clearQuoteOfTheDay()
    }
}
