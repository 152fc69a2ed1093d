/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. A constructor stores
 * a case number and up to three captured values, and invoke casts those values and its argument to
 * the types that case expects. Most cases forward to an existing function and return its result.
 * Others update Compose state, send ad or error analytics, build lazy list or grid rows, or start
 * a photo capture. The fields are set once and never reassigned, so one instance can be invoked
 * repeatedly. All casts happen inside invoke, so a case number that doesn't match the stored
 * values fails with a ClassCastException only when the callback first runs.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.border.BorderLogic
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerState
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DragHandleColors
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.DragHandleShapes
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.google.android.material.datepicker.MaterialDatePicker
import com.obdavex.mva.agegender.presentation.view.activity.CaptureAgeGenderActivity
import com.obdavex.mva.agegender.presentation.view.fragment.CaptureAgeFragment
import com.obdavex.mva.core.bitmovinplayer.presentation.state.PlayerUiState
import com.obdavex.mva.core.bitmovinplayer.presentation.view.syncPlayerView
import com.obdavex.mva.core.extensions.createTempImageFile
import com.obdavex.mva.core.extensions.getFileAuthority
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationMixerActivity
import com.obdavex.mva.profile.editprofile.domain.model.Gender
import com.obdavex.mva.programs.domain.model.QuestCategory
import com.obdavex.mva.programs.presentation.view.activity.CategoryQuestsActivity
import com.obdavex.mva.today.domain.model.OnboardingCheck
import com.obdavex.profile.model.FieldType

import io.getstream.chat.android.models.Channel

import java.io.File

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Each value of arity selects one of the lambda bodies handled in invoke.
class ActionLambda6 : Function1<Any?, Any?> {
    /**
     * Case selector read by invoke. Values 0 through 27 have their own branches, and any other
     * value falls through to the photo capture branch at the end.
     */
    val arity: Int
    /**
     * First captured value. Its type depends on the case, for example a LifecycleOwner in case 0,
     * a PlayerEventBinder in cases 8 and 9, or a Context in case 22 and the final branch.
     */
    val helper: Any?
    val supportDb: Any?
    val device: Any?

    constructor(arity: Int, helper: Any?, supportDb: Any?, device: Function1<*, *>) {
        // Here device is typed as a function, for callers whose third capture is a callback;
        // invoke still casts it again per case.
        this.arity = arity
        this.helper = helper
        this.supportDb = supportDb
        this.device = device
    }

    /**
     * Stores the same three captures as the first constructor, but takes the case number last and
     * leaves device untyped, for cases where device is a state, a context or another plain value.
     */
    constructor(helper: Any?, device: Any?, supportDb: Any?, arity: Int) {
        this.arity = arity
        this.helper = helper
        this.device = device
        this.supportDb = supportDb
    }

    /**
     * Fixes the case to 27, where device maps a FieldType to a nullable Gender and supportDb
     * supplies the Context for the string lookup.
     */
    constructor(device: Function1<*, *>, helper: FieldType, supportDb: Context) {
        this.arity = 27
        this.device = device
        this.helper = helper
        this.supportDb = supportDb
    }

    /**
     * Every branch casts the fields and arg without checks, so arg must have exactly the type its
     * branch expects. Most branches return Unit, while forwarding branches return the forwarded
     * call's result as is.
     */
    override fun invoke(arg: Any?): Any? {
        when (this.arity) {
            0 -> {
                // Forwards the captured owner and both callbacks together with the effect scope,
                // and returns the result of that call unchanged.
                return AccessibilityServiceStateProvider_androidKt.b(
                    this.helper as LifecycleOwner,
                    this.device as Function1<*, *>,
                    this.supportDb as Function0<*>,
                    arg as DisposableEffectScope
                )
            }
            1 -> {
                val topAppBarState = this.device as TopAppBarState
                // Both Ref.FloatRef captures are passed by reference, so any change the call makes
                // to them is seen by other code holding the same refs. Case 2 follows the same
                // pattern with a BottomAppBarState.
                return AppBarKt.x(this.helper as Ref.FloatRef, topAppBarState, this.supportDb as Ref.FloatRef, arg as AnimationScope<*, *>)
            }
            2 -> {
                val bottomAppBarState = this.device as BottomAppBarState
                return AppBarKt.e(this.helper as Ref.FloatRef, bottomAppBarState, this.supportDb as Ref.FloatRef, arg as AnimationScope<*, *>)
            }
            // The two strings and the argument array are forwarded together with the database, and
            // the call's result is returned directly.
            3 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.v(
                this.helper as String,
                this.device as String,
                this.supportDb as Array<Any?>,
                arg as SupportSQLiteDatabase
            )
            4 -> {
                // The time may be null and is passed through unchanged.
                val time = this.helper as Long?
                val activity = this.device as MeditationMixerActivity
                val value = this.supportDb as String
                // The option runs only when the selected index is 0. Any other index does nothing,
                // and Unit is still returned.
                if ((arg as Int) == 0) {
                    MeditationMixerActivity.onFirstOptionSelected(time, activity, value)
                }
                return Unit
            }
            5 -> {
                return BasicTooltipKt.c(this.helper as String, this.device as CoroutineScope, this.supportDb as BasicTooltipState, arg as SemanticsPropertyReceiver)
            }
            6 -> {
                // Same argument shape as case 5, but it uses the material3 internal variant and a
                // TooltipState instead of a BasicTooltipState.
                return androidx.compose.material3.internal.BasicTooltipKt.d(this.helper as String, this.device as CoroutineScope, this.supportDb as TooltipState, arg as SemanticsPropertyReceiver)
            }
            7 -> {
                val player = this.helper as Player
                val playerState = this.device as PlayerUiState
                // Extension call on the captured player, given the UI state, the configuration and
                // the view supplied as the argument.
                return player.syncPlayerView(playerState, this.supportDb as Configuration, arg as PlayerView)
            }
            8 -> {
                val binder = this.helper as PlayerEventBinder
                val config = this.device as AdConfig
                val error = this.supportDb as PlayerEvent.AdError
                val tracker = arg as AdAnalyticsTracker
                // The failed break is rebuilt from the ad config, and its ad list is what the id
                // check below compares against.
                val adBreak = binder.adBreakMapper.fromAdConfig(config)
                val code = error.code
                val message = error.message
                // Uses the tracker's current sample when there is one and otherwise a fresh
                // AdSample, so an error with no ad in progress is still reported.
                val sample = tracker.currentAdSample ?: AdSample()
                val ad = sample.ad
                // Record the error time only when the current ad belongs to the failed ad break
                if (ad.id != null && adBreak.ads.any { it.id == ad.id }) {
                    val time = tracker.currentPosition()
                    sample.errorTime = time
                    // Progress is computed from the same position and the ad's duration, so the
                    // stored time and progress describe the same moment.
                    sample.errorProgress = AdProgressCalculator.calculate(time, ad.duration)
                }
                // A null message becomes an empty string, so the sample fields and the ApiError2
                // always receive non-null text.
                val errorMessage = message ?: ""
                val errorCode = ApiError2(code, errorMessage, AdErrorData())
                sample.errorCode = code
                sample.errorMessage = errorMessage
                // Severity is taken from an ApiError2 built from the event's code and message, not
                // read from the player event itself.
                sample.errorSeverity = errorCode.severity
                // If no error time is set on the sample, for example when the current ad was not
                // in the failed break, 0 is sent as the timestamp.
                tracker.sendAdSample(adBreak, sample, sample.errorTime ?: 0L)
                return Unit
            }
            9 -> {
                val binder = this.helper as PlayerEventBinder
                val playerAdBreak = this.device as AdBreak
                val loaded = this.supportDb as PlayerEvent.AdManifestLoaded
                val tracker = arg as AdAnalyticsTracker
                val adBreak = binder.adBreakMapper.fromAdBreak(playerAdBreak)
                val downloadTime = loaded.downloadTime
                // The download time is stored per break id and overwrites any earlier value for
                // the same id.
                tracker.adManifestDownloadTimes[adBreak.id] = downloadTime
                // Only VMAP breaks send a break sample here. Other tag types only record the
                // download time.
                if (adBreak.tagType == AdTagType.VMAP) {
                    tracker.sendAdBreakSample(adBreak, null)
                }
                return Unit
            }
            10 -> {
                val items = this.helper as List<*>
                val keyFn = this.device as Function1<*, *>
                val contentTypeFn = this.supportDb as Function1<*, *>
                val scope = arg as LazyListScope
                // Rows are keyed by position only, because key is null. keyFn and contentTypeFn go
                // to the row content lambda instead, and the content type comes from
                // ActionLambda22 over the same list.
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = ActionLambda22(items, 7),
                    itemContent = composableLambdaInstance(
                        802480018,
                        true,
                        ActionLambda18(items, keyFn, contentTypeFn, 2)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            11 -> {
                val borderLogic = this.helper as BorderLogic
                val outerRoundRect = this.device as RoundRect
                val brush = this.supportDb as Brush
                // Rounded-rect variant. Case 12 is the same call shape with a plain Rect and the
                // other border function.
                return BorderLogic.e(borderLogic, outerRoundRect, brush, arg as DrawScope)
            }
            12 -> {
                val borderLogic = this.helper as BorderLogic
                val outerRect = this.device as Rect
                val brush = this.supportDb as Brush
                return BorderLogic.b(borderLogic, outerRect, brush, arg as DrawScope)
            }
            13 -> {
                val fragment = this.helper as CaptureAgeFragment
                val onResult = this.device as Function1<*, *>
                // Converts nothing itself: the fragment, result callback, picker and nullable
                // selection are handed on as is, and case 14 does the same for the activity.
                return CaptureAgeFragment.onDateSelected(fragment, onResult, this.supportDb as MaterialDatePicker<*>, (arg as Long?))
            }
            14 -> {
                val activity = this.helper as CaptureAgeGenderActivity
                val onResult = this.device as Function1<*, *>
                return CaptureAgeGenderActivity.onDateSelected(activity, onResult, this.supportDb as MaterialDatePicker<*>, (arg as Long?))
            }
            15 -> {
                val uiState = this.helper as CategoryUiStateCopy
                val context = this.device as Context
                val onEvent = this.supportDb as Function2<*, *, *>
                val scope = arg as LazyGridScope
                // The same list reference feeds the count, the content type and each cell's
                // content, so all three index one list.
                val items = uiState.data.getItems()
                scope.items(
                    count = items.size,
                    key = null,
                    span = null,
                    contentType = ActionLambda22(items, 8),
                    itemContent = composableLambdaInstance(
                        -1117249557,
                        true,
                        ActionLambda3(items, context, uiState, onEvent, 0)
                    ) as @Composable LazyGridItemScope.(Int) -> Unit
                )
                return Unit
            }
            16 -> {
                val resources = this.helper as List<*>
                val uiState = this.device as CategoryResourcesUiState
                val context = this.supportDb as Context
                val scope = arg as LazyGridScope
                // Mirrors case 15, but over a list captured directly instead of one read from the
                // UI state. The UI state and context are passed on to each grid cell.
                scope.items(
                    count = resources.size,
                    key = null,
                    span = null,
                    contentType = ActionLambda22(resources, 10),
                    itemContent = composableLambdaInstance(
                        -1117249557,
                        true,
                        ActionLambda12(resources, uiState, context, 3)
                    ) as @Composable LazyGridItemScope.(Int) -> Unit
                )
                return Unit
            }
            17 -> {
                val messageState = this.helper as MutableState<Channel?>
                val handleInternetError = this.device as (Channel) -> Unit
                val handleReactionError = this.supportDb as (Channel) -> Unit
                val isInternetAvailable = arg as Boolean
                val message = messageState.value
                // Nothing happens while the state holds no channel.
                message?.let {
                    // A true flag calls the device callback and a false flag calls the supportDb
                    // callback, each with the current channel.
                    if (isInternetAvailable) {
                        handleInternetError(it)
                    } else {
                        handleReactionError(it)
                    }
                }
                return Unit
            }
            18 -> {
                val scope: CoroutineScope = this.helper as CoroutineScope
                val onPositive = this.device as Function1<*, *>
                val sheetState = this.supportDb as SheetState
                val type = arg as OnboardingCheck.Type
                // The sheet action runs in a new coroutine. The completion handler runs when that
                // job ends, including by cancellation, and then runs a SwitchFunction1 built from
                // onPositive and the selected check type.
                scope.launch(block = SheetStateAction(sheetState, null, 2))
                    .invokeOnCompletion(SwitchFunction1(onPositive, type, 15))
                return Unit
            }
            19 -> {
                val isSearching = this.helper as MutableState<String>
                val emit = this.device as (String, SearchMode) -> Unit
                val mode = this.supportDb as SearchMode
                val query = arg as String
                // The query is stored in the state before emitting, so the callback runs with the
                // new value already in place.
                isSearching.value = query
                emit.invoke(query, mode)
                return Unit
            }
            20 -> {
                val reporter = this.helper as PlayerErrorReporter
                val error = this.device as ApiError2
                val dataSource = this.supportDb as ApiError2
                val tracker = arg as AnalyticsEventTracker
                // Code, message and severity come from the first error and the error data from the
                // second. The position is read from the reporter's player at the moment this runs.
                tracker.sendError(reporter.player.currentPosition(), error.code, error.message, dataSource.errorData, error.severity)
                return Unit
            }
            // The call's result, built from the menu data, context and session for the given
            // scope, is returned directly.
            21 -> return DefaultTextContextMenuDropdownProvider_androidKt.j(
                this.helper as TextContextMenuData,
                this.device as Context,
                this.supportDb as TextContextMenuSession,
                arg as ContextMenuScope
            )
            22 -> {
                val context = this.helper as Context
                val valueWrapper = this.supportDb as ValueWrapper
                val onDecorClick = this.device as (QuestCategory) -> Unit
                val category = arg as QuestCategory
                // The quests screen is started before the callback runs, and it receives the
                // category and the items held by the wrapper.
                CategoryQuestsActivity.Companion.start(context, category, valueWrapper.getItems())
                onDecorClick(category)
                return Unit
            }
            23 -> {
                // Cases 23 and 24 share the same State and MutableState pair. Case 23 passes
                // shapes with a graphics layer scope, and case 24 passes colors with a draw scope.
                return DragHandleKt.b(this.helper as DragHandleShapes, this.device as State<*>, this.supportDb as MutableState<*>, arg as GraphicsLayerScope)
            }
            24 -> {
                return DragHandleKt.a(this.helper as DragHandleColors, this.device as State<*>, this.supportDb as MutableState<*>, arg as DrawScope)
            }
            25 -> {
                val modifierKey = this.helper as String
                // Cases 25 and 26 differ only in the drawer state type, DrawerState here and
                // BottomDrawerState in the next case.
                return DrawerKt.E(modifierKey, this.device as DrawerState, this.supportDb as CoroutineScope, arg as SemanticsPropertyReceiver)
            }
            26 -> {
                val key = this.helper as String
                return DrawerKt.D(key, this.device as BottomDrawerState, this.supportDb as CoroutineScope, arg as SemanticsPropertyReceiver)
            }
            27 -> {
                val genderOf = this.device as (FieldType) -> Gender?
                val fieldType = this.helper as FieldType
                val context = this.supportDb as Context
                // A null gender skips the string lookup, and the elvis below turns that into an
                // empty label.
                val label = genderOf(fieldType)?.let { context.getString(it.getStringRes()) }
                return label ?: ""
            }
            else -> {
                val context = this.helper as Context
                val photoState = this.device as MutableState<Pair<Uri?, File>?>
                val launcher: ActivityResultLauncher<Uri> = this.supportDb as ManagedActivityResultLauncher<Uri, *>
                // A true flag prepares a new image file and opens the launcher on its URI. A false
                // flag shows an error alert instead and launches nothing.
                if (arg as Boolean) {
                    // Each true call creates a new temp file and a FileProvider URI for it, and
                    // stores the pair in state before launching.
                    val file = context.createTempImageFile()
                    val uriForFile = FileProvider.getUriForFile(context, context.getFileAuthority(), file)
                    photoState.value = Pair(uriForFile, file)
                    // The URI is read back from the state that was just set rather than taken from
                    // the local value. The launcher runs only if both the pair and its URI are
                    // non-null.
                    val value = photoState.value
                    if (value != null) {
                        val uri = value.first
                        if (uri != null) {
                            launcher.launch(uri)
                        }
                    }
                } else {
                    AlertUtils.showAlert(context, AlertType.ERROR, -1, 2132017982)
                }
                return Unit
            }
        }
    }
}
