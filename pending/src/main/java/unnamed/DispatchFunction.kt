/*
 * Groups many unrelated small actions behind one function type, and kind chooses which one runs.
 * The constructor fixes first and second, and invoke receives the third value. Each branch casts
 * all three to the types it expects, then either hands them to a named helper or runs a short
 * inline step. If a kind gets values of the wrong types, the first cast throws a
 * ClassCastException. Kinds 20, 18 and 19 share one AdAnalyticsTracker: 20 opens an ad break, 18
 * starts an ad sample inside it, and 19 flags quartiles on that sample.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.BasicSecureTextField_androidKt
import androidx.compose.foundation.text.`BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.ContentResolverForSecureTextField
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetState
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.event.PlayerEvent
import com.obdavex.connections.base.BaseViewBindingFragment
import com.obdavex.connections.features.community.createpost.audience.presentation.view.AudienceSelectionActivity
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity
import com.obdavex.mva.core.bitmovinplayer.presentation.activity.BitmovinFullscreenActivity
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.data.favourites.domain.model.Favourite
import com.obdavex.mva.database.entities.author.AuthorDetailsMetadataEntity
import com.obdavex.mva.database.entities.author.AuthorEntity
import com.obdavex.mva.database.entities.author.AuthorsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao_Impl
import com.obdavex.mva.login.presentation.BaseLoginActivity
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import com.obdavex.mva.profile.settings.domain.model.AccountItem

class DispatchFunction(val first: Any?, val second: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Delegating kinds return whatever their helper returns. Every inline branch ends in Unit.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> AbstractClickableNode.c(first as MutableInteractionSource, second as PressInteraction.Cancel, input as Throwable)
        1 -> {
            (first as Function2<AccountItem, Any?, Any?>)(input as AccountItem, (second as AccountSettingsState).items[input])
            Unit
        }
        2 -> AllDownloadsActivity.deleteLessonCoverImage(first as AllDownloadsActivity, second as Long?, input as Int?)
        3 -> {
            val vm = first as FavouritesViewModel?; val st = second as MutableState<Favourite?>; val favourite = input as Favourite
            // The selected favourite is stored even when vm is null. The background launch on
            // ioDispatcher runs only when there is a view model.
            st.value = favourite
            if (vm != null) CoroutineLauncher.launch(vm.viewModelScope, vm.ioDispatcher, block = ResumeLambda(vm, favourite, null, 1))
            Unit
        }
        4 -> AudienceSelectionActivity.renderModels(first as AudienceViewState, second as AudienceSelectionActivity, input as com.airbnb.epoxy.d)
        5 -> {
            val vm = first as AuthorDetailsViewModel; val st = second as MutableState<DetailsScrollData>; val bm = input as Bitmap?
            val height = st.value.heights.height
            // A null bitmap skips colour extraction. Otherwise the extractor runs on the main
            // dispatcher with the bitmap, the height and the view model.
            if (bm != null) CoroutineLauncher.launch(vm.viewModelScope, DispatcherProvider2.main, block = PaletteColorExtractor(bm, height, vm, null))
            Unit
        }
        // Kinds 6, 7, 21, 22 and the default branch pass a DAO, an entity or list, and the
        // SQLiteConnection given at call time to a DAO helper.
        6 -> AuthorsDao_Impl.insertAuthor(first as AuthorsDao_Impl, second as AuthorEntity, input as SQLiteConnection)
        7 -> AuthorsDao_Impl.insertDetailsMetadata(first as AuthorsDao_Impl, second as AuthorDetailsMetadataEntity, input as SQLiteConnection)
        8 -> {
            val cb = first as Function2<String, Author, Any?>; val ctx = second as Context; val author = input as Author
            // The callback gets the tag author_collections, and openAuthorDetails is given the
            // same tag.
            cb("author_collections", author)
            // The AuthorDetailsActivity companion object serves as the navigator.
            val navigator: AuthorDetailsNavigator = AuthorDetailsActivity.Companion
            navigator.openAuthorDetails(ctx, author.id, "author_collections")
            Unit
        }
        9 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.C(first as String, second as Array<Any?>, input as SupportSQLiteDatabase)
        // This branch passes the call argument first, unlike the other branches.
        10 -> BackdropScaffoldKt.C(input as Placeable.PlacementScope, first as Placeable, second as ArrayList<*>)
        11 -> BackdropScaffoldKt.z(first as BackdropScaffoldState, second as CoroutineContextOwner, input as SemanticsPropertyReceiver)
        12 -> BaseLoginActivity.attemptSignupAction(first as BaseLoginActivity, second as String, input as Event)
        13 -> {
            val state = first as AudienceViewState?; val fragment = second as BaseViewBindingFragment
            // Only EmptyAdapter shows the no-internet error, and ValueHolder, EmptyState and
            // LoadingState2 hide it. A null or any other state leaves it as it is.
            when (state) {
                is EmptyAdapter -> fragment.showHideNoInternetError(true)
                is ValueHolder, is EmptyState, is LoadingState2 -> fragment.showHideNoInternetError(false)
                else -> {}
            }
            Unit
        }
        14 -> BasicSecureTextField_androidKt.a(first as ContentResolverForSecureTextField, second as `BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`, input as DisposableEffectScope)
        15 -> BasicTextFieldKt.x(first as TextFieldValue, second as Function1<*, *>, input as TextFieldValue)
        16 -> BasicTooltipKt.e(first as CoroutineContextOwner, second as TooltipState, input as FocusState)
        17 -> BitmovinFullscreenActivity.toggleAutoplay(first as BitmovinFullscreenActivity, second as MutableState<Boolean>, input as Boolean?)
        18 -> {
            val ad = second as Ad; val tracker = input as AdAnalyticsTracker
            // The ad's fields are copied into a new AdMediaInfo. If the result is not valid, the
            // tracker is left untouched.
            val media = AdMediaInfo()
            StreamMediaHelper.copyAdInfo(media, ad)
            if (media.valid) {
                // The previous sample and offset are cleared before the new sample is attached.
                tracker.elapsedOffset = null
                tracker.currentAd = null
                val sample = AdSample(media, 0)
                // adStartTime is set by kind 20. For example, a break that started at 10000 ms of
                // elapsed realtime and an ad starting at 10750 ms gives a startup time of 750.
                // With no recorded break start, the startup time stays null.
                val start = tracker.adStartTime
                // Startup time is measured from the start of the current ad break
                sample.adStartupTime = if (start == null) null else SystemClock.elapsedRealtime() - start
                tracker.currentAd = sample
                // The new ad is marked as started, and its played and viewport counters begin at
                // 0.
                sample.started = 1L
                sample.timePlayed = 0L
                sample.timeInViewport = 0L
                // pendingState acts as the ad's position in the pod. Kind 20 resets it to 0, and
                // each valid ad takes the current value and then increments it. So the first ad
                // gets 0 and the second gets 1.
                sample.adPodPosition = tracker.pendingState
                // Both time stamps use SystemClock.elapsedRealtime, which counts from boot and
                // ignores wall-clock changes.
                tracker.pauseTime = SystemClock.elapsedRealtime()
                tracker.playing = true
                tracker.elapsedOffset = 0L
                tracker.pendingState++
            }
            Unit
        }
        19 -> {
            val event = second as PlayerEvent.AdQuartile; val tracker = input as AdAnalyticsTracker
            // This when has no else, so it must cover every AdQuartile value, and each value maps
            // to one QuartileType.
            val quartile = when (event.quartile) {
                AdQuartile.FirstQuartile -> QuartileType.FIRST_QUARTILE
                AdQuartile.MidPoint -> QuartileType.MIDPOINT
                AdQuartile.ThirdQuartile -> QuartileType.THIRD_QUARTILE
            }
            val sample = tracker.currentAd
            // With no current sample, because none has started or it was cleared, the quartile is
            // dropped. Otherwise the matching field is set to 1, and a repeated quartile leaves it
            // at 1.
            if (sample != null) {
                when (quartile) {
                    QuartileType.FIRST_QUARTILE -> sample.quartile1 = 1L
                    QuartileType.MIDPOINT -> sample.midpoint = 1L
                    QuartileType.THIRD_QUARTILE -> sample.quartile3 = 1L
                    else -> {}
                }
            }
            Unit
        }
        20 -> {
            val breakInfo = second as AdBreak; val tracker = input as AdAnalyticsTracker
            val model = AdBreakMapper.toAdBreakModel(breakInfo)
            // Opening a break resets the pod position and stamps adStartTime for kind 18's startup
            // time. The current ad sample is kept.
            tracker.pendingState = 0
            tracker.currentAdBreak = model
            tracker.adStartTime = SystemClock.elapsedRealtime()
            Unit
        }
        21 -> BlockedUserDao_Impl.addListItemsWithConnection(first as BlockedUserDao_Impl, second as List<*>, input as SQLiteConnection)
        22 -> BlockedUserDao_Impl.addItemWithConnection(first as BlockedUserDao_Impl, second as BlockedUser, input as SQLiteConnection)
        23 -> {
            val tint = first as HazeTint; val gradient = second as Brush; val scope = input as DrawScope
            // The tint brush is drawn first with its own blend mode. The gradient is then drawn
            // with DstIn, which keeps the tint only where the gradient has alpha, so the gradient
            // masks the tint.
            scope.drawRect(tint.brush, blendMode = tint.blendMode)
            scope.drawRect(gradient, blendMode = BlendMode.DstIn)
        }
        24 -> {
            (first as LambdaDispatcher).invoke(input as DrawScope, second as GraphicsLayer)
            Unit
        }
        25 -> BorderModifierNode.e(first as Outline.Generic, second as Brush, input as ContentDrawScope)
        26 -> BottomSheetScaffoldKt.m(first as BottomSheetState, second as CoroutineContextOwner, input as SemanticsPropertyReceiver)
        27 -> androidx.compose.material3.BottomSheetScaffoldKt.i(first as CoroutineContextOwner, second as SheetState, input as Float?)
        28 -> BringIntoViewRequestPriorityQueue.a(first as BringIntoViewRequestPriorityQueue, second as ContentInViewNode.Request, input as Throwable)
        else -> CalendarDao_Impl.insertPageLoadingMoreUpdate(first as CalendarDao_Impl, second as PageLoadingMoreUpdate, input as SQLiteConnection)
    }
}
