/*
 * Routes many unrelated one-argument callbacks through one class, and the kind fixed at
 * construction picks which body runs. Each call casts the untyped argument to the type its branch
 * expects, then returns that branch's result, or Unit for branches that only change state. Kind 0
 * builds an author request from a UI state's filter map, and kinds 18 to 20 update an ad tracker's
 * current ad and ad break. Most other kinds pass the cast argument to a single call. An argument
 * of the wrong type for the kind fails with a ClassCastException, and any kind outside 0 to 28
 * falls to the last branch.
 */
package unnamed

import com.obdavex.mva.authors.data.model.AuthorRequest
import com.obdavex.mva.authors.domain.model.AuthorFilter
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import com.obdavex.mva.core.common.presentation.viewmodel.AutoRefreshingSectionsViewModel
import com.obdavex.mva.core.compose.autoplay.countdownEnterOffset
import com.obdavex.mva.core.compose.autoplay.countdownExitOffset
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao_Impl
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material3.SheetValue
import androidx.compose.material3.BottomAppBarState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavArgumentBuilder
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import android.content.Context
import java.io.File

/**
 * Single [Function1] whose body is chosen by [kind]; each kind runs one small callback.
 */
class IndexedDispatchFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kind is a val, so one instance always runs the same branch, and callers must pass the
        // argument type that branch casts to.
        return when (kind) {
            // Builds the author request from the selected filters; no request while the page size is 0.
            0 -> {
                val state = p1 as AuthorsUiState
                val filters = state.filters
                // The page size check comes before the filter map is read, so with a page size of
                // 0 the result is null even if filter keys are missing.
                if (state.pageSize == 0) {
                    null
                } else {
                    // The Sort, Category and Content keys must all be present in the map, because
                    // each missing one throws a NullPointerException through the !! operator. Only
                    // the single value returned by firstItem is taken from the Sort entry.
                    val sortType =
                        CollectionHelpers.firstItem(filters[AuthorFilter.Sort]!!) as AuthorFilter.Sort.Type
                    // Each of the four sort types maps to one sort order. Any other value reaches
                    // the else branch and throws NoWhenBranchMatchedException instead of falling
                    // back to a default.
                    val authorSort = when (sortType) {
                        AuthorFilter.Sort.Type.NameAZ -> AuthorSortOrder.NAME
                        AuthorFilter.Sort.Type.NameZA -> AuthorSortOrder.NAME_DESC
                        AuthorFilter.Sort.Type.Featured -> AuthorSortOrder.RELEVANCE
                        AuthorFilter.Sort.Type.Latest -> AuthorSortOrder.LATEST_ADDED
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val categories = filters[AuthorFilter.Category]!!
                    // The value from sizeOrDefault, with 10 passed as its fallback, only presizes
                    // the list and puts no limit on how many categories are added.
                    val categoryIds = ArrayList<String>(CollectionSizes.sizeOrDefault(categories, 10))
                    for (type in categories) {
                        // Each category is sent as the string form of its id, in the iteration
                        // order of the category collection.
                        categoryIds.add((type as AuthorFilter.Category.Type).id.toString())
                    }
                    val authorCategories = CollectionHelpers.toList(categoryIds)
                    val contents = filters[AuthorFilter.Content]!!
                    val contentTypeList = ArrayList<AuthorContentType>(CollectionSizes.sizeOrDefault(contents, 10))
                    for (type in contents) {
                        val contentType = type as AuthorFilter.Content.Type
                        // Content types map one to one. An unlisted type throws rather than being
                        // skipped, so one unknown filter value fails the whole request.
                        val mapped = when (contentType) {
                            AuthorFilter.Content.Type.Programs -> AuthorContentType.PROGRAMS
                            AuthorFilter.Content.Type.Mastery -> AuthorContentType.MASTERY_PROGRAMS
                            AuthorFilter.Content.Type.Meditations -> AuthorContentType.MEDITATIONS
                            AuthorFilter.Content.Type.Certifications -> AuthorContentType.CERTIFICATIONS
                            else -> throw NoWhenBranchMatchedException()
                        }
                        contentTypeList.add(mapped)
                    }
                    val contentTypes = CollectionHelpers.toList(contentTypeList)
                    // The arguments are positional: page size, category id strings, sort order,
                    // then content types.
                    AuthorRequest(state.pageSize, authorCategories, authorSort, contentTypes)
                }
            }

            // Kinds 1 through 15 each pass the cast argument to one call and return that call's
            // result unchanged.
            1 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b(p1 as SupportSQLiteDatabase)
            2 -> AutoRefreshingSectionsViewModel.SecState.Companion.alwaysFalse(p1)
            3 -> countdownEnterOffset(p1 as Int)
            4 -> countdownExitOffset(p1 as Int)
            5 -> androidx.compose.material.d((p1 as BackdropValue))
            6 -> androidx.compose.material.j((p1 as BackdropValue))
            7 -> BackdropScaffoldState.a((p1 as BackdropValue))
            8 -> androidx.compose.foundation.text.b((p1 as SemanticsPropertyReceiver))
            9 -> androidx.compose.foundation.text.b((p1 as Context))
            10 -> androidx.compose.foundation.text.t((p1 as TextLayoutResult))
            11 -> androidx.compose.foundation.text.o((p1 as TextLayoutResult))
            12 -> androidx.compose.foundation.text.c((p1 as TextLayoutResult))
            13 -> androidx.compose.foundation.text.d((p1 as Long))
            14 -> BillingActivity.configureNavArgument((p1 as NavArgumentBuilder))
            15 -> BillingActivity.configureNavArgumentType((p1 as NavArgumentBuilder))
            16 -> {
                // The argument must be an analytics hub and not just any EventSource, or the later
                // casts throw. The hub stops listening to its releasing observable, then removes
                // its download-finished listener from the player.
                val eventSource: EventSource = (p1 as EventSource)

                (eventSource as BitmovinAnalyticsHub).onAnalyticsReleasingObservable.unsubscribe(
                    (eventSource as BitmovinAnalyticsHub),
                )
                (eventSource as BitmovinAnalyticsHub).player.off(
                    (eventSource as BitmovinAnalyticsHub).downloadFinishedListener,
                )
                Unit
            }

            // Kind 17 returns the Boolean from isRegularFile for the cast File.
            17 -> BitmovinOfflineManager.isRegularFile((p1 as File))
            // Marks the current ad as skipped at the elapsed position.
            18 -> {
                val tracker = p1 as AdAnalyticsTracker
                val adBreak = tracker.currentAdBreak
                // Nothing changes unless both a current ad break and a current ad are set.
                if (adBreak != null) {
                    val currentAd = tracker.currentAd
                    if (currentAd != null) {
                        // The skip flag is stored as the number 1L, the same way kind 20 marks
                        // completion.
                        currentAd.skipped = 1L
                        // The elapsed time is read once and reused for both the stored skip
                        // position and the percentage below.
                        val skipPosition = tracker.getElapsedTime()
                        currentAd.skipPosition = skipPosition
                        // The percentage comes from percentageOf, applied to the skip position and
                        // the ad's own duration.
                        currentAd.skipPercentage =
                            TimestampCache.percentageOf(skipPosition, currentAd.ad.duration)
                        // The current ad is cleared before markAdStarted runs, while the current
                        // ad break stays set. markAdStarted receives the same sample object with
                        // its new skip position.
                        tracker.elapsedOffset = null
                        tracker.currentAd = null
                        tracker.markAdStarted(adBreak, currentAd, currentAd.skipPosition)
                    }
                }
                Unit
            }

            // Drops the current ad and ad break.
            19 -> {
                val tracker = p1 as AdAnalyticsTracker
                // No null checks are made, so this can run when no ad is active. It also resets
                // elapsedOffset, which kinds 18 and 20 clear as well.
                tracker.elapsedOffset = null
                tracker.currentAd = null
                tracker.currentAdBreak = null
                Unit
            }

            // Reports a copy of the current ad marked as completed.
            20 -> {
                val tracker = p1 as AdAnalyticsTracker
                val currentAd = tracker.currentAd
                // A completion is reported only when both a current ad and an ad break are set.
                if (currentAd != null) {
                    val adBreak = tracker.currentAdBreak
                    if (adBreak != null) {
                        // Arguments are positional, so their order must match the AdSample
                        // constructor. Only the copy gets the completed mark below, and the
                        // tracker's original sample keeps its own value.
                        val adSample2 =
                            AdSample(
                                currentAd.adStartupTime,
                                currentAd.clicked,
                                currentAd.clickPosition,
                                currentAd.closed,
                                currentAd.closePosition,
                                currentAd.completed,
                                currentAd.midpoint,
                                currentAd.percentageInViewport,
                                currentAd.quartile1,
                                currentAd.quartile3,
                                currentAd.skipped,
                                currentAd.skipPosition,
                                currentAd.started,
                                currentAd.timeHovered,
                                currentAd.timeInViewport,
                                currentAd.timePlayed,
                                currentAd.timeUntilHover,
                                currentAd.adPodPosition,
                                currentAd.exitPosition,
                                currentAd.playPercentage,
                                currentAd.skipPercentage,
                                currentAd.clickPercentage,
                                currentAd.closePercentage,
                                currentAd.errorPosition,
                                currentAd.errorPercentage,
                                currentAd.timeToContent,
                                currentAd.timeFromContent,
                                currentAd.manifestDownloadTime,
                                currentAd.errorCode,
                                currentAd.errorData,
                                currentAd.errorMessage,
                                currentAd.errorSeverity,
                                currentAd.ad,
                            )
                        adSample2.completed = 1L
                        tracker.elapsedOffset = null
                        tracker.currentAd = null
                        // Unlike the skip case, markAdStarted receives the copy together with the
                        // ad's full duration as the position. The ad break stays set.
                        tracker.markAdStarted(adBreak, adSample2, currentAd.ad.duration)
                    }
                }
                Unit
            }

            // Kinds 21 through 28 again pass the cast argument to one call and return its result.
            21 -> BlockedUserDao_Impl.clearWithConnection(p1 as SQLiteConnection)
            22 -> androidx.compose.foundation.b((p1 as ContentDrawScope))
            // The argument is cast only to a list with unknown element type. Element types are not
            // checked here.
            23 ->
                BottomAppBarState.Companion.b(
                    p1 as List<*>,
                )

            24 -> BottomDrawerState.a((p1 as BottomDrawerValue))
            25 -> androidx.compose.material.b((p1 as BottomSheetValue))
            26 -> androidx.compose.material3.g((p1 as SheetValue))
            27 -> BottomSheetState.c((p1 as BottomSheetValue))
            // Kind 28 casts to an annotated-string range with any item type.
            28 -> androidx.compose.ui.test.d((p1 as AnnotatedString.Range<*>))
            else -> androidx.compose.material.a((p1 as SemanticsPropertyReceiver))
        }

    }
}
