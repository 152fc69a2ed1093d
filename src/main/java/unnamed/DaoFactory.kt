/*
 * Creates one DAO per call for the AppDatabase_Impl it holds, choosing the DAO class from the id
 * fixed at construction. Each invoke builds a new instance rather than reusing one. The result is
 * typed Any, so a caller that casts it to the DAO type it expects depends on the id matching that
 * type.
 */
package unnamed

import com.obdavex.mva.database.AppDatabase_Impl
import com.obdavex.mva.database.entities.channel.ChannelCategory_IDao_Impl
import com.obdavex.mva.database.entities.chat.ChatUsersDao_Impl
import com.obdavex.mva.database.entities.community.newsfeed.PostDao_Impl
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao_Impl
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao_Impl
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao_Impl
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao_Impl
import com.obdavex.mva.database.entities.countries.CountryDao_Impl
import com.obdavex.mva.database.entities.course.StandAloneCoursesDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkListDao_Impl
import com.obdavex.mva.database.entities.dao.QuestResourceDao_Impl
import com.obdavex.mva.database.entities.eve.EveResponseDao_Impl
import com.obdavex.mva.database.entities.eve.EveThreadDao_Impl
import com.obdavex.mva.database.entities.introduction.IntroductionCardDao_Impl
import com.obdavex.mva.database.entities.masterclass.MasterclassDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.TrackResourceDao_Impl
import com.obdavex.mva.database.entities.notification.NotificationDao_Impl
import com.obdavex.mva.database.entities.pathways.PathwaysDao_Impl
import com.obdavex.mva.database.entities.peoplenearby.PeopleNearbyDao_Impl
import com.obdavex.mva.database.entities.person.PersonDao_Impl
import com.obdavex.mva.database.entities.person.PersonSearchResultDao_Impl
import com.obdavex.mva.database.entities.profile.profession.ProfessionDao_Impl
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao_Impl
import com.obdavex.mva.database.entities.stories.StoriesDao_Impl
import com.obdavex.mva.database.entities.stories.StoriesMetaDao_Impl

import kotlin.jvm.functions.Function0

/**
 * Creates the DAO selected by [id] for [database].
 */
class DaoFactory(private val database: AppDatabase_Impl, private val id: Int) : Function0<Any> {
    /**
     * Never returns null, because every path constructs an object.
     */
    override fun invoke(): Any {
        // Ids 0 through 28 each name a DAO. Every other value, negative or above 28, falls to the
        // else branch and yields MasterclassDao_Impl. For example, id 12 gives MyNetworksDao_Impl,
        // while 29 or -1 gives MasterclassDao_Impl.
        return when (this.id) {
            // Every branch except 27 passes this same database to the DAO constructor, so DAOs
            // from factories that share one database all use it.
            0 -> NetworkListDao_Impl(this.database)
            1 -> PagesDao_Impl(this.database)
            2 -> QuestResourceDao_Impl(this.database)
            3 -> StandAloneCoursesDao_Impl(this.database)
            // Stories data and its metadata come from the adjacent ids 4 and 5; swapping them
            // would hand a caller the wrong DAO class.
            4 -> StoriesDao_Impl(this.database)
            5 -> StoriesMetaDao_Impl(this.database)
            6 -> CountryDao_Impl(this.database)
            7 -> PostDao_Impl(this.database)
            8 -> ChannelCategory_IDao_Impl(this.database)
            9 -> UsersDao_Impl(this.database)
            10 -> NetworksDao_Impl(this.database)
            11 -> CommentsDao_Impl(this.database)
            12 -> MyNetworksDao_Impl(this.database)
            13 -> NetworksFeedDao_Impl(this.database)
            14 -> RemoteKeysDao_Impl(this.database)
            15 -> DiscoverNetworksDao_Impl(this.database)
            16 -> NetworkDetailsDao_Impl(this.database)
            17 -> IntroductionCardDao_Impl(this.database)
            18 -> PersonDao_Impl(this.database)
            19 -> PersonSearchResultDao_Impl(this.database)
            20 -> ProfessionDao_Impl(this.database)
            21 -> PeopleNearbyDao_Impl(this.database)
            22 -> ChatUsersDao_Impl(this.database)
            23 -> TrackResourceDao_Impl(this.database)
            // Eve threads and responses use ids 24 and 26, with NotificationDao_Impl at 25 between
            // them.
            24 -> EveThreadDao_Impl(this.database)
            25 -> NotificationDao_Impl(this.database)
            26 -> EveResponseDao_Impl(this.database)
            // Case 27 is the only one that ignores the database: it returns a QuestEventDao built
            // from the argument 0 alone.
            27 -> {
                val dao = QuestEventDao(0)
                QuestEventInsertAdapter()
                dao
            }
            28 -> PathwaysDao_Impl(this.database)
            else -> MasterclassDao_Impl(this.database)
        }
    }
}
