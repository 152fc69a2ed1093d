/*
 * A single function class whose body is picked by the integer kind fixed at construction, so one
 * instance always takes the same branch. Each branch casts the two captured values and the input
 * to fixed types, so a kind paired with the wrong values throws ClassCastException. Most branches
 * run a Room DAO helper on an open SQLiteConnection. Others build Compose lazy-list content, wrap
 * a function's result through a ResultTransformer, record a subtitle-change event, or register a
 * lifecycle observer or broadcast receiver and return a DisposeLambda.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.composer.linkbuffer.changelist.Operations
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.database.entities.community.newsfeed.PostDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OutcomeMeditationsDao_Impl
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.onramp.OnRampDao_Impl
import com.obdavex.mva.database.entities.page.Page_IDao_Impl
import com.obdavex.mva.database.entities.pathways.PathwayQuestsPaginatedReader
import com.obdavex.mva.database.entities.pathways.PathwaysDao_Impl
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import com.obdavex.mva.database.entities.peoplenearby.PeopleNearbyDao_Impl
import com.obdavex.mva.database.entities.peoplenearby.PeopleNearbyPaginatedReader
import com.obdavex.mva.database.entities.person.PersonDao_Impl
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.database.entities.person.PersonSearchResultDao_Impl
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat

/** Runs one of several lambda bodies, chosen by [kind], over the two captured values. */
class LambdaDispatcher11(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * What input is depends on kind: a SQLiteConnection for the DAO branches, a LazyListScope for
     * the list branches, an Int for kind 1. The return value is whatever the chosen branch yields,
     * or Unit.
     */
    public override fun invoke(input: Any?): Any? {
        when (kind) {
            // In DAO branches like this one, first is the DAO and second the entity or list to
            // write. Kinds 14, 18, 21 and 27 swap this order: there first is the id String and
            // second the DAO.
            0 -> return OVSeriesDao_Impl.addItemBlockingLambda(first as OVSeriesDao_Impl, second as OVSeries, input as SQLiteConnection)
            1 -> {
                val viewModel = first as DownloadsViewModel2
                val id = second as String
                // The download is removed only when the input equals 0. Any other Int does
                // nothing, and Unit is returned either way.
                if ((input as Int) == 0) {
                    viewModel.downloadManager.removeDownload(id)
                }
                return Unit
            }
            2 -> return OnRampDao_Impl.insertOutcomesWithCategoryLambda(first as OnRampDao_Impl, second as List<*>, input as SQLiteConnection)
            3 -> {
                val chat = first as EveOnboardingChat
                // The function is not used by the message rows; it is only passed on to the bottom
                // item.
                val function = second as (Any?) -> Any?
                val scope = input as LazyListScope
                val messages = chat.messages
                // This emits one row per message. The key argument is null, so Compose keys these
                // rows by position, and ListContentTypeLambda supplies each row's content type.
                scope.items(
                    messages.size,
                    null,
                    ListContentTypeLambda(messages, 0) as (Int) -> Any?,
                    composableLambdaInstance(802480018, true, ChatItemLambda(messages, chat, 4)) as @Composable LazyItemScope.(Int) -> Unit
                )
                // The bottom item is added after all the messages. Its fixed key "bottom_item_key"
                // keeps its identity stable as the message count changes.
                scope.item(
                    "bottom_item_key",
                    content = composableLambdaInstance(-1894591347, true, BottomItemLambda(chat, function, 0)) as @Composable LazyItemScope.() -> Unit
                )
                return Unit
            }
            4 -> {
                val transformer = first as ResultTransformer
                val function = second as (Any?) -> Any?
                val exporter = input as MetricsExporter
                // Kinds 4 to 6 share one pattern: apply the function to the input, pass the result
                // through the transformer, and cast back to the input's type. If the transformer
                // returns another type, this throws ClassCastException.
                return transformer.apply(function.invoke(exporter)) as MetricsExporter
            }
            5 -> {
                val transformer = first as ResultTransformer
                val function = second as (Any?) -> Any?
                val executor = input as FlushableExecutor
                return transformer.apply(function.invoke(executor)) as FlushableExecutor
            }
            6 -> {
                val transformer = first as ResultTransformer
                val function = second as (Any?) -> Any?
                val mapper = input as IdListMapper
                return transformer.apply(function.invoke(mapper)) as IdListMapper
            }
            // Kinds 7 and 8 differ only in which package's Operations class is used. The input is
            // passed through uncast.
            7 -> return Operations.a(first as Operations, second as String, input)
            8 -> return androidx.compose.runtime.composer.gapbuffer.changelist.Operations.a(first as androidx.compose.runtime.composer.gapbuffer.changelist.Operations, second as String, input)
            9 -> return OutcomeMeditationsDao_Impl.addMeditationsBlockingLambda(first as OutcomeMeditationsDao_Impl, second as List<*>, input as SQLiteConnection)
            10 -> return Page_IDao_Impl.insertQuestPagesLambda(first as Page_IDao_Impl, second as List<*>, input as SQLiteConnection)
            11 -> return PagesDao_Impl.runUpdatePageCursorLambda(first as PagesDao_Impl, second as PageCursorUpdate, input as SQLiteConnection)
            12 -> return PagesDao_Impl.runUpdateLoadingMoreLambda(first as PagesDao_Impl, second as PageLoadingMoreUpdate, input as SQLiteConnection)
            13 -> return PagesDao_Impl.runSavePageLambda(first as PagesDao_Impl, second as PageEntity, input as SQLiteConnection)
            // In this branch first is the id String and second is the DAO, the reverse of the
            // insert branches.
            14 -> return PathwaysDao_Impl.getByIdLambda(first as String, second as PathwaysDao_Impl, input as SQLiteConnection)
            // The paginated readers in kinds 15 and 20 take the raw query first and the DAO
            // second.
            15 -> return PathwayQuestsPaginatedReader.readPage(first as RoomRawQuery, second as PathwaysDao_Impl, input as SQLiteConnection)
            16 -> {
                val list = first as List<*>
                val navigator = second as BillingNavigator2
                val scope = input as LazyListScope
                // Row keys come from ItemKeyLambda applied with this selector over the list. The
                // content lambda receives the list twice along with the navigator.
                val keySelector = KeySelectorLambda(5)
                scope.items(
                    list.size,
                    ItemKeyLambda(keySelector, list, 25) as (Int) -> Any,
                    ListContentTypeLambda(list, 2) as (Int) -> Any?,
                    composableLambdaInstance(2039820996, true, ItemContentLambda(list, list, navigator, 7)) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            17 -> return PeopleNearbyDao_Impl.insertItemsLambda(first as PeopleNearbyDao_Impl, second as List<*>, input as SQLiteConnection)
            18 -> return PeopleNearbyDao_Impl.getByIdLambda(first as String, second as PeopleNearbyDao_Impl, input as SQLiteConnection)
            19 -> return PeopleNearbyDao_Impl.insertItemLambda(first as PeopleNearbyDao_Impl, second as NearbyCard, input as SQLiteConnection)
            20 -> return PeopleNearbyPaginatedReader.readPage(first as RoomRawQuery, second as PeopleNearbyDao_Impl, input as SQLiteConnection)
            21 -> return PersonDao_Impl.getItemByIdOnConnectionLambda(first as String, second as PersonDao_Impl, input as SQLiteConnection)
            22 -> return PersonDao_Impl.insertItemOnConnectionLambda(first as PersonDao_Impl, second as PersonEntity.CxnPersonEntity, input as SQLiteConnection)
            23 -> return PersonDao_Impl.addListItemsOnConnectionLambda(first as PersonDao_Impl, second as List<*>, input as SQLiteConnection)
            24 -> return PersonSearchResultDao_Impl.runAddListItemsLambda(first as PersonSearchResultDao_Impl, second as List<*>, input as SQLiteConnection)
            25 -> return PersonSearchResultDao_Impl.runAddItemLambda(first as PersonSearchResultDao_Impl, second as PersonEntity.PersonSearchResultEntity, input as SQLiteConnection)
            26 -> {
                val stateMachine = first as PlayerStateMachine
                // The event must be a SubtitleChangeEvent. Its payload may be null, in which case
                // the subtitle fields below are left as the factory created them.
                val event: PlayerEvent = second as SubtitleChangeEvent
                val args = arrayOfNulls<Any>(1)
                val reporter = input as PlayerErrorReporter
                val subtitle = event.payload as SubtitleDto?
                val tracker = reporter.tracker
                args[0] = tracker.currentSubtitle()
                val message = FormatUtils.format(args, 1, "onSubtitleChange %s", "format(...)")
                val minLevel = Logger.minLevel
                val level = LogLevel.DEBUG
                // A fresh event record is built per call. The playhead is always 0 here, and the
                // player's current and previous states are copied in before tracking.
                val eventData = reporter.eventFactory.create()
                // The source id must be a String, otherwise this throws ClassCastException.
                eventData.mediaId = stateMachine.source.id as String
                eventData.playhead = 0L
                if (subtitle != null) {
                    eventData.subtitleCode = subtitle.code
                    eventData.subtitleName = subtitle.name
                }
                eventData.playerState = stateMachine.state
                eventData.previousPlayerState = stateMachine.previousState
                tracker.track(eventData)
                return Unit
            }
            27 -> return PostDao_Impl.getByIdLambda(first as String, second as PostDao_Impl, input as SQLiteConnection)
            28 -> {
                val owner = first as LifecycleOwner
                val viewModel = second as PostFeedViewModel
                val observer = LifecycleObserverLambda(viewModel, 3)
                // The observer is registered first. The returned DisposeLambda keeps both the
                // owner and this observer.
                owner.lifecycle.addObserver(observer)
                return DisposeLambda(owner, observer, 10)
            }
            else -> {
                // The else branch covers every kind not matched above. It registers a receiver for
                // the "hide_reported_post" action and returns a DisposeLambda holding the context
                // and the receiver.
                val context = first as Context
                val viewModel = second as PostFeedViewModel
                val receiver = BroadcastReceiverLambda(viewModel, 1)
                context.registerBroadcastReceiver(receiver, "hide_reported_post")
                return DisposeLambda(context, receiver, 11)
            }
        }
    }
}
