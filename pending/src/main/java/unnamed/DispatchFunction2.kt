/*
 * Packs many call sites into one Function1. The kind value picks a branch, and that branch casts
 * the owner and value captured at construction, plus the invoke argument, to the types it expects.
 * Most branches forward to a DAO helper and take a SQLiteConnection as input, so an instance can
 * be handed to code that runs a block against a connection. The other branches drive a channel
 * callback, a lock release, screen render helpers, navigation and a lazy list. A wrong combination
 * of types fails with ClassCastException when invoked, not when built.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection

import com.obdavex.connections.features.community.createpost.networks.presentation.view.NetworksAudienceActivity
import com.obdavex.connections.features.community.networks.networkannouncements.NetworkAnnouncementsActivity
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment
import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworkEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntityExpandDescription
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsEntity
import com.obdavex.mva.database.entities.meditation.dao.OVMediaDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OVResourceDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao_Impl
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVResource
import com.obdavex.mva.database.entities.notification.NotificationDao_Impl
import com.obdavex.mva.database.entities.notification.`NotificationDao_Impl$getPaginatedItems$1`
import com.obdavex.mva.database.entities.notification.entities.Notification

import io.getstream.chat.android.models.Channel

// The flag passed to the primary constructor is accepted but not stored.
class DispatchFunction2(
    val kind: Int,
    val value: Any?,
    extra: Boolean,
    val owner: Any?,
) : Function1<Any?, Any?> {

    /**
     * Takes owner first and kind last and always passes false for the flag. For example,
     * DispatchFunction2(dao, page, 4) builds the same call as DispatchFunction2(4, page, false,
     * dao).
     */
    constructor(owner: Any?, value: Any?, kind: Int) : this(kind, value, false, owner)

    /**
     * Input is the only per-call argument, because owner and value are fixed for the instance;
     * invoking it twice repeats the same operation with a new input. Branches 0, 1 and 18 return
     * Unit, and the rest return whatever their helper returns.
     */
    override fun invoke(input: Any?): Any? {
        // Kinds are matched exactly and there is no error branch. Kind 29, or any unlisted number
        // including negatives, runs the final OVSeriesDao_Impl branch, whose List<Nothing> cast
        // accepts any list.
        when (kind) {
            0 -> {
                val block = owner as Function2<String, String, kotlin.Unit>
                val query = value as String
                val channel = input as Channel
                // The source tag comes from the captured query. A query of "ab" (length 2) gives
                // "search" and an empty query gives "recent". The query is fixed when the function
                // is built, so every channel passed in gets the same tag.
                block.invoke(channel.cid, if (query.length > 0) "search" else "recent")
                return Unit
            }
            1 -> {
                (owner as SuspendLock).unlock((value as ContinuationWrapper2).token)
                return Unit
            }
            // Kinds 2 to 5 run on MyEventsCategoryDao_Impl, and kinds 6 to 9 run the same four
            // operations on MyEventsDao_Impl in a different order. The numbers do not line up: 2
            // is updatePageLoadingMore here but 8 there, so a kind built for one DAO fails the
            // other's cast.
            2 -> return MyEventsCategoryDao_Impl.updatePageLoadingMore(
                owner as MyEventsCategoryDao_Impl,
                value as PageLoadingMoreUpdate,
                input as SQLiteConnection,
            )
            3 -> return MyEventsCategoryDao_Impl.updateEventExpandDescription(
                owner as MyEventsCategoryDao_Impl,
                value as EventEntityExpandDescription,
                input as SQLiteConnection,
            )
            4 -> return MyEventsCategoryDao_Impl.insertPage(
                owner as MyEventsCategoryDao_Impl,
                value as PageEntity,
                input as SQLiteConnection,
            )
            5 -> return MyEventsCategoryDao_Impl.updatePageCursor(
                owner as MyEventsCategoryDao_Impl,
                value as PageCursorUpdate,
                input as SQLiteConnection,
            )
            6 -> return MyEventsDao_Impl.insertPage(
                owner as MyEventsDao_Impl,
                value as PageEntity,
                input as SQLiteConnection,
            )
            7 -> return MyEventsDao_Impl.updateEventExpandDescription(
                owner as MyEventsDao_Impl,
                value as EventEntityExpandDescription,
                input as SQLiteConnection,
            )
            8 -> return MyEventsDao_Impl.updatePageLoadingMore(
                owner as MyEventsDao_Impl,
                value as PageLoadingMoreUpdate,
                input as SQLiteConnection,
            )
            9 -> return MyEventsDao_Impl.updatePageCursor(
                owner as MyEventsDao_Impl,
                value as PageCursorUpdate,
                input as SQLiteConnection,
            )
            // Kinds 10, 16, 17 and 21 share one shape: the captured AudienceViewState is the
            // owner, the screen object is the value, and the per-call snapshot, binding or state
            // is the input.
            10 -> return MyEventsFragment.renderAction(
                owner as AudienceViewState,
                value as MyEventsFragment,
                input as EventsSnapshot,
            )
            // The list cast checks only that value is a List, because element types are erased at
            // run time; a list of other entities passes here and fails only when an element is
            // read.
            11 -> return MyNetworksDao_Impl.saveNetworkListBlock(
                owner as MyNetworksDao_Impl,
                value as List<NetworkDetailsEntity>,
                input as SQLiteConnection,
            )
            // Owner is the destination, value is the controller, and each invoke supplies the
            // options builder that NavController.c receives.
            12 -> return NavController.c(
                owner as NavDestination,
                value as NavController,
                input as NavOptionsBuilder,
            )
            // Both arguments are Strings, so order is the only guard: the captured value goes
            // second and the per-call input third, and swapping them at construction gives the
            // activity the wrong string silently.
            13 -> return NetworkAnnouncementsActivity.onNetworkSelected(
                owner as NetworkAnnouncementsActivity,
                value as String,
                input as String,
            )
            // The State object itself is passed rather than its current Boolean, so the helper
            // sees whatever the state holds when it reads it.
            14 -> return NetworkDetailsActivity.onAnnouncementsRefresh(
                owner as NetworkDetailsActivity,
                value as State<Boolean>,
                input as String,
            )
            15 -> return NetworkDetailsDao_Impl.insertNetworkDetails(
                owner as NetworkDetailsDao_Impl,
                value as NetworkDetailsEntity,
                input as SQLiteConnection,
            )
            16 -> return NetworkLiveCallsFragment.renderState(
                owner as AudienceViewState,
                value as NetworkLiveCallsFragment,
                input as NetworkLiveCallsBinding,
            )
            17 -> return NetworksAudienceActivity.buildAudienceModels(
                owner as AudienceViewState,
                value as NetworksAudienceActivity,
                input as com.airbnb.epoxy.d,
            )
            // Adds one lazy-list item per captured channel, so the count is items.size and an
            // empty list adds nothing. The key and content-type factories are built over the same
            // list, and each row's content receives the Boolean-taking block.
            18 -> {
                val items = value as List<Channel>
                val block = owner as Function2<Channel, Boolean, kotlin.Unit>
                val scope = input as LazyListScope
                scope.items(
                    items.size,
                    MultiCaseLambda3(MethodReferenceFunction(22), items, 23),
                    ContentTypeFactory(items, 28),
                    ComposableLambdaKt.composableLambdaInstance(
                        802480018, true, IndexedItemContent(items, 1, block)
                    ),
                )
                return Unit
            }
            // Kind 19 expects a single NetworkEntity and kind 20 a list, so building 19 with a
            // list fails its cast on invoke.
            19 -> return NetworksDao_Impl.insertNetwork(
                owner as NetworksDao_Impl,
                value as NetworkEntity,
                input as SQLiteConnection,
            )
            20 -> return NetworksDao_Impl.insertNetworks(
                owner as NetworksDao_Impl,
                value as List<NetworkEntity>,
                input as SQLiteConnection,
            )
            21 -> return NetworksListFragment.applyState(
                owner as AudienceViewState,
                value as NetworksListFragment,
                input as ListViewState,
            )
            22 -> return NotificationDao_Impl.insertItemStatement(
                owner as NotificationDao_Impl,
                value as Notification,
                input as SQLiteConnection,
            )
            // Unlike its neighbours, kind 23 passes the captured String id first and the DAO
            // second, following that helper's parameter order.
            23 -> return NotificationDao_Impl.queryItemByIdStatement(
                value as String,
                owner as NotificationDao_Impl,
                input as SQLiteConnection,
            )
            24 -> return NotificationDao_Impl.insertListStatement(
                owner as NotificationDao_Impl,
                value as List<Notification>,
                input as SQLiteConnection,
            )
            // Roles are reversed here: owner holds the RoomRawQuery and value holds the DAO, while
            // the connection is still the input.
            25 -> return `NotificationDao_Impl$getPaginatedItems$1`.convertRowsStatement(
                owner as RoomRawQuery,
                value as NotificationDao_Impl,
                input as SQLiteConnection,
            )
            26 -> return OVMediaDao_Impl.insertMediaOnConnection(
                owner as OVMediaDao_Impl,
                value as OVMedia,
                input as SQLiteConnection,
            )
            // Kinds 27 and 28 are the list and single-item forms of the same OVResource insert.
            27 -> return OVResourceDao_Impl.addListItems2(
                owner as OVResourceDao_Impl,
                value as List<OVResource>,
                input as SQLiteConnection,
            )
            28 -> return OVResourceDao_Impl.addItem2(
                owner as OVResourceDao_Impl,
                value as OVResource,
                input as SQLiteConnection,
            )
            else -> return OVSeriesDao_Impl.addListItemsBlocking(
                owner as OVSeriesDao_Impl,
                value as List<Nothing>,
                input as SQLiteConnection,
            )
        }
    }
}
