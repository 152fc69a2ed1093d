package unnamed

import com.obdavex.mva.database.AppDatabase_Impl
import com.obdavex.mva.database.entities.assets.MediaDao_Impl
import com.obdavex.mva.database.entities.billing.BillingDao_Impl
import com.obdavex.mva.database.entities.channel.ChannelDao_Impl
import com.obdavex.mva.database.entities.event.PremiumEventDao_Impl
import com.obdavex.mva.database.entities.favourites.FavouritesDao_Impl
import com.obdavex.mva.database.entities.page.Page_IDao_Impl
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao_Impl
import com.obdavex.mva.database.entities.reminders.QuestReminderDao_Impl

/**
 * Creates the DAO selected by [id] for [database], on the numbering AppDatabase_Impl uses with
 * this factory (0 to 7).
 */
class ExtraDaoFactory(private val database: AppDatabase_Impl, private val id: Int) : Function0<Any> {
    /**
     * Each call constructs a new instance.
     */
    override fun invoke(): Any {
        return when (this.id) {
            0 -> Page_IDao_Impl(this.database)
            1 -> PremiumEventDao_Impl(this.database)
            2 -> ChannelDao_Impl(this.database)
            3 -> MediaDao_Impl(this.database)
            4 -> QuestReminderDao_Impl(this.database)
            5 -> BlockedUserDao_Impl(this.database)
            6 -> FavouritesDao_Impl(this.database)
            7 -> BillingDao_Impl(this.database)
            else -> throw AssertionError(this.id)
        }
    }
}
