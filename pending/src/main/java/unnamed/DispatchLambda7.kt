/*
 * Packs many unrelated one-argument callbacks into one Function1: each instance captures two
 * values and an integer case id when it is built, and invoke uses the id to pick a body that
 * combines those captured values with the single argument it receives. Most bodies cast the three
 * values to fixed types and forward them to a static helper on a Room DAO, fragment or drawing
 * node, returning that helper's result. A few bodies carry their own logic: an onboarding click
 * tracker, a vertical stacking placement, a filtered lazy list of feature flags and a handler
 * cancellation. Every case casts with as, so captured values that do not match the chosen case
 * throw ClassCastException.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.d
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteFragment
import com.obdavex.connections.features.events.invite.presentation.view.networklist.EventInviteNetworkListingFragment
import com.obdavex.connections.features.events.locationpicker.presentation.view.EventLocationPickerFragment
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntityExpandDescription
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.eve.EveResponseDao_Impl
import com.obdavex.mva.database.entities.eve.EveResponseEntity
import com.obdavex.mva.database.entities.eve.EveThreadDao_Impl
import com.obdavex.mva.database.entities.eve.EveThreadEntity
import com.obdavex.mva.database.entities.favourites.FavouriteCountEntity
import com.obdavex.mva.database.entities.favourites.FavouritesDao_Impl
import com.obdavex.mva.database.entities.favourites.`FavouritesDao_Impl$getPaginationFavourites$1`
import com.obdavex.mva.database.entities.introduction.IntroductionCardDao_Impl
import com.obdavex.mva.database.entities.introduction.IntroductionEntity

/**
 * Single-argument function whose body is selected by [caseId]; [firstArg] and [secondArg]
 * are the values captured for the selected body.
 */
class DispatchLambda7(
    val firstArg: Any?,
    val secondArg: Any?,
    val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Dispatches on caseId on every call, so one instance always runs the same body; p1 is the
     * only value that varies between calls, and the result is whatever the chosen body returns, or
     * Unit for bodies with no value of their own.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val viewModel = firstArg as EveOnboardingViewModel
                val state = secondArg as State<EveOnboardingUiState>
                val event = p1 as String
                // Reads the current State value on each call, so the page checked is the one
                // showing when the event arrives, not the one showing when the lambda was built.
                val page = (state.value as EveOnboardingUiState).page
                when (page) {
                    OnboardingOption.BIO_DATA -> {
                        // Only the BIO_DATA page is tracked, with the event string from p1 and a
                        // fixed section label; for example, event "next" on BIO_DATA logs a CTA
                        // click, while the same event on any other page is dropped.
                        viewModel.trackCtaClicked(event, "birthday_gender")
                        return Unit
                    }

                    else -> {
                        return Unit
                    }
                }
            }

            1 -> {
                // Database cases take the connection as p1 and the DAO plus an entity or list as
                // captured values, returning the helper's result unchanged; the connection comes
                // from the caller, and these bodies open and close nothing themselves.
                return EveResponseDao_Impl.insertResponseOnConnection(
                    firstArg as EveResponseDao_Impl,
                    secondArg as EveResponseEntity,
                    p1 as SQLiteConnection
                )
            }

            2 -> {
                // Here the captured String comes first and the DAO second, the reverse of the
                // insert cases, so the constructor arguments must be supplied in that order.
                return EveResponseDao_Impl.queryThreadResponses(
                    firstArg as String,
                    secondArg as EveResponseDao_Impl,
                    p1 as SQLiteConnection
                )
            }

            3 -> {
                return EveThreadDao_Impl.bulkInsertThreads(
                    firstArg as EveThreadDao_Impl,
                    secondArg as List<*>,
                    p1 as SQLiteConnection
                )
            }

            4 -> {
                return EveThreadDao_Impl.bindInsertThread(
                    firstArg as EveThreadDao_Impl,
                    secondArg as EveThreadEntity,
                    p1 as SQLiteConnection
                )
            }

            5 -> {
                // Callbacks may be null; in that case the recording is ignored and Unit is still
                // returned.
                val callbacks = firstArg as EventDetailsCallbacks?
                val selectedMedia = secondArg as List<*>
                val recording = p1 as Recording
                callbacks?.openRecording(selectedMedia, recording)
                return Unit
            }

            6 -> {
                // Controller and fragment are captured, and the new search text arrives as p1.
                return EventInviteFragment.onSearchTextChanged(
                    firstArg as EventInviteController,
                    secondArg as EventInviteFragment,
                    p1 as String
                )
            }

            7 -> {
                // Unlike case 6, the fragment and query are captured and the controller arrives as
                // p1, so the query is fixed when the lambda is built and the caller chooses the
                // controller.
                val fragment = firstArg as EventInviteFragment
                val query = secondArg as String
                return EventInviteFragment.forwardSearch(
                    p1 as EventInviteController,
                    fragment,
                    query
                )
            }

            8 -> {
                return EventInviteNetworkListingFragment.onNetworkClicked(
                    firstArg as EventInviteNetworkListingFragment,
                    secondArg as EventInviteNetworkModel,
                    p1 as View
                )
            }

            9 -> {
                // The view state is captured and the controller is the argument, so rendering uses
                // the state held at construction.
                return EventInviteNetworkListingFragment.renderState(
                    firstArg as AudienceViewState,
                    secondArg as EventInviteNetworkListingFragment,
                    p1 as EventInviteNetworkController
                )
            }

            10 -> {
                return EventLocationPickerFragment.onSearchTextChanged(
                    firstArg as EventLocationController,
                    secondArg as EventLocationPickerFragment,
                    p1 as String
                )
            }

            11 -> {
                return EventLocationPickerFragment.renderState(
                    firstArg as AudienceViewState,
                    secondArg as EventLocationPickerFragment,
                    p1 as EventLocationController
                )
            }

            12 -> {
                // Cases 12 to 15 call helpers on EventsDao_Impl and cases 16 to 19 call matching
                // helpers on EventsListDao_Impl; they differ in the DAO class cast and the order
                // of the cases.
                return EventsDao_Impl.insertPageOnConnection(
                    firstArg as EventsDao_Impl,
                    secondArg as PageEntity,
                    p1 as SQLiteConnection
                )
            }

            13 -> {
                return EventsDao_Impl.updatePageCursorOnConnection(
                    firstArg as EventsDao_Impl,
                    secondArg as PageCursorUpdate,
                    p1 as SQLiteConnection
                )
            }

            14 -> {
                return EventsDao_Impl.updatePageLoadingMoreOnConnection(
                    firstArg as EventsDao_Impl,
                    secondArg as PageLoadingMoreUpdate,
                    p1 as SQLiteConnection
                )
            }

            15 -> {
                return EventsDao_Impl.updateExpandDescriptionOnConnection(
                    firstArg as EventsDao_Impl,
                    secondArg as EventEntityExpandDescription,
                    p1 as SQLiteConnection
                )
            }

            16 -> {
                return EventsListDao_Impl.updateExpandDescriptionOnConnection(
                    firstArg as EventsListDao_Impl,
                    secondArg as EventEntityExpandDescription,
                    p1 as SQLiteConnection
                )
            }

            17 -> {
                return EventsListDao_Impl.insertPageOnConnection(
                    firstArg as EventsListDao_Impl,
                    secondArg as PageEntity,
                    p1 as SQLiteConnection
                )
            }

            18 -> {
                return EventsListDao_Impl.updatePageCursorOnConnection(
                    firstArg as EventsListDao_Impl,
                    secondArg as PageCursorUpdate,
                    p1 as SQLiteConnection
                )
            }

            19 -> {
                return EventsListDao_Impl.updatePageLoadingMoreOnConnection(
                    firstArg as EventsListDao_Impl,
                    secondArg as PageLoadingMoreUpdate,
                    p1 as SQLiteConnection
                )
            }

            20 -> {
                return FavouritesDao_Impl.insertFavouriteCount(
                    firstArg as FavouritesDao_Impl,
                    secondArg as FavouriteCountEntity,
                    p1 as SQLiteConnection
                )
            }

            21 -> {
                // The raw query is captured first and the DAO second, in the same order as the
                // helper's parameters.
                return `FavouritesDao_Impl$getPaginationFavourites$1`.queryPagingRows(
                    firstArg as RoomRawQuery,
                    secondArg as FavouritesDao_Impl,
                    p1 as SQLiteConnection
                )
            }

            22 -> {
                val firstPlaceables = firstArg as ArrayList<Placeable>
                val secondPlaceables = secondArg as ArrayList<Placeable>
                val layoutScope = p1 as Placeable.PlacementScope
                // Stack both lists vertically, one after the other
                var yPosition = 0
                // yPosition carries across both loops, so the second list starts directly below
                // the last child of the first; with heights 40 and 60 in the first list and 30 in
                // the second, the children land at y 0, 40 and 100. Every child sits at x 0, which
                // placeRelative treats as the start edge and mirrors in right-to-left layouts.
                val firstIterator = firstPlaceables.iterator()
                while (firstIterator.hasNext()) {
                    val child = firstIterator.next()
                    with(layoutScope) { child.placeRelative(0, yPosition) }
                    yPosition += child.height
                }

                val secondIterator = secondPlaceables.iterator()
                while (secondIterator.hasNext()) {
                    val child = secondIterator.next()
                    with(layoutScope) { child.placeRelative(0, yPosition) }
                    yPosition += child.height
                }

                return Unit
            }

            23 -> {
                val uiState = firstArg as FeatureFlagsUiState
                val itemContent = secondArg as Function2<*, *, *>
                val lazyColumnScope = p1 as LazyListScope
                // Starts from the full list, so a blank query shows every item in its original
                // order.
                var filteredItems: List<*> = uiState.items
                val query = uiState.query
                // Keep only the items whose name or description contains the query, ignoring case
                if (!StringSearch.isBlank(query)) {
                    val matches = ArrayList<Any?>()
                    // Matching keeps the source order and ignores case, so query "beta" matches a
                    // name "Beta toggle" or a description containing "BETA"; an item that matches
                    // in both fields is still added only once.
                    for (element in filteredItems) {
                        val item = element as FeatureFlagItem
                        if (StringSearch.contains(item.name, query, true) ||
                            StringSearch.contains(item.description, query, true)
                        ) {
                            matches.add(element)
                        }
                    }
                    filteredItems = matches
                }
                // Count, key and content type are all built from filteredItems, so index i refers
                // to the same item in each; building any of them from uiState.items would misalign
                // keys once a query filters the list.
                lazyColumnScope.items(
                    count = filteredItems.size,
                    key = MultiCaseLambda3(ClassFunctionDispatcher(21), filteredItems, 13),
                    contentType = ContentTypeFactory(filteredItems, 18),
                    itemContent = composableLambdaInstance(
                        802480018,
                        true,
                        FlagItemContent(filteredItems, 0, itemContent)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

            24 -> {
                return d(
                    firstArg as Array<String>,
                    secondArg as List<*>,
                    p1 as SemanticsNode
                )
            }

            25 -> {
                // Cancels any pending posts of the captured runnable on the handler held by the
                // first argument, whatever value arrives as p1.
                val handler = firstArg as Event6
                val runnable = secondArg as RunnableDispatcher
                val throwable = p1 as Throwable?
                handler.handler.removeCallbacks(runnable)
                return Unit
            }

            26 -> {
                return IndicatorLineNode.b(
                    firstArg as Path,
                    secondArg as IndicatorLineNode,
                    p1 as ContentDrawScope
                )
            }

            27 -> {
                // Cases 27 and 28 pass a single card and a list of cards to their DAO helpers with
                // the caller's connection.
                return IntroductionCardDao_Impl.runAddItem(
                    firstArg as IntroductionCardDao_Impl,
                    secondArg as IntroductionEntity.IntroductionCard,
                    p1 as SQLiteConnection
                )
            }

            28 -> {
                return IntroductionCardDao_Impl.runAddListItems(
                    firstArg as IntroductionCardDao_Impl,
                    secondArg as List<*>,
                    p1 as SQLiteConnection
                )
            }

            else -> {
                // Any caseId not listed above, including negative ones, reaches this lookup, with
                // the id string captured first and the DAO second.
                return IntroductionCardDao_Impl.runGetItemById(
                    firstArg as String,
                    secondArg as IntroductionCardDao_Impl,
                    p1 as SQLiteConnection
                )
            }
        }
    }
}
