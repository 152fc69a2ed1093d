package unnamed

import com.obdavex.mva.database.AppDatabase_Impl
import com.obdavex.mva.database.entities.author.AuthorsDao_Impl
import com.obdavex.mva.database.entities.channel.SeriesDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.main.GuestsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.MeditationCategoryDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.MeditationRecommendationDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.ModalityMeditationsDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OVMediaDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OVResourceDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OutcomeMeditationsDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.RatedMeditationsDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.RecentMeditationsDao_Impl
import com.obdavex.mva.database.entities.onboarding.EveOnboardingDao_Impl
import com.obdavex.mva.database.entities.onramp.OnRampDao_Impl
import com.obdavex.mva.database.entities.profile.city.CityDao_Impl
import com.obdavex.mva.database.entities.profile.language.LanguageDao_Impl
import com.obdavex.mva.database.entities.quest.DiscoverDao_Impl
import com.obdavex.mva.database.entities.quest.Quest_IDao_Impl
import com.obdavex.mva.database.entities.quest.TodayDao_Impl
import com.obdavex.mva.database.entities.section.Section_IDao_Impl
import com.obdavex.mva.database.entities.shorts.ShortsDao_Impl

/**
 * Creates the DAO selected by [id] for [database], on the numbering AppDatabase_Impl uses with
 * this factory (0 to 29).
 */
class BaseDaoFactory(private val database: AppDatabase_Impl, private val id: Int) : Function0<Any> {
    /**
     * Each call constructs a new instance.
     */
    override fun invoke(): Any {
        return when (this.id) {
            0 -> Quest_IDao_Impl(this.database)
            1 -> ShortsDao_Impl(this.database)
            2 -> Section_IDao_Impl(this.database)
            3 -> DiscoverDao_Impl(this.database)
            4 -> TodayDao_Impl(this.database)
            5 -> EveOnboardingDao_Impl(this.database)
            6 -> AuthorsDao_Impl(this.database)
            7 -> OVMediaDao_Impl(this.database)
            8 -> OVResourceDao_Impl(this.database)
            9 -> OVSeriesDao_Impl(this.database)
            10 -> MeditationRecommendationDao_Impl(this.database)
            11 -> SeriesDao_Impl(this.database)
            12 -> QuestMeditationsDao_Impl(this.database)
            13 -> RatedMeditationsDao_Impl(this.database)
            14 -> LanguageDao_Impl(this.database)
            15 -> MeditationCategoryDao_Impl(this.database)
            16 -> RecentMeditationsDao_Impl(this.database)
            17 -> OutcomeMeditationsDao_Impl(this.database)
            18 -> ModalityMeditationsDao_Impl(this.database)
            19 -> MyEventsCategoryDao_Impl(this.database)
            20 -> DiscoverEventsDao_Impl(this.database)
            21 -> EventsDao_Impl(this.database)
            22 -> OnRampDao_Impl(this.database)
            23 -> MyEventsDao_Impl(this.database)
            24 -> CalendarDao_Impl(this.database)
            25 -> EventsListDao_Impl(this.database)
            26 -> CityDao_Impl(this.database)
            27 -> GuestsDao_Impl(this.database)
            28 -> AttendingGuestsDao_Impl(this.database)
            29 -> InvitedGuestsDao_Impl(this.database)
            else -> throw AssertionError(this.id)
        }
    }
}
