/*
 * Bundles many small callbacks into one zero-argument function object. The primary constructor
 * stores four untyped values and a branch index, and invoke picks a branch by that index. Each
 * branch casts the four values to the types it expects, then either runs a short piece of UI state
 * logic or passes the values to another function and returns that function's result. Several
 * branches store their arguments in an order that differs from their field names, so each branch's
 * casts must match how its constructor call filled the fields. A wrong type fails with
 * ClassCastException when invoke runs, not when the object is built.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.Window
import androidx.compose.material3.SheetState
import androidx.compose.material3.SwipeToDismissBoxKt
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.test.TestContext
import androidx.compose.ui.test.android.WindowCapture_androidKt
import androidx.compose.ui.unit.Density
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.NavigationEventState
import androidx.navigationevent.compose.RememberNavigationEventStateKt
import androidx.work.ForegroundInfo
import androidx.work.impl.utils.WorkForegroundUpdater
import com.obdavex.mva.core.compose.view.notifyLoadedOnce
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.programs.domain.model.ProgramCarouselItem
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.series.mediaconsumption.presentation.view.SeriesMediaConsumptionActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicDetailsActivity
import com.obdavex.mva.shorts.domain.model.ShortsModel
import com.obdavex.mva.today.domain.model.Program
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Shared callback holder: [switchIndex] selects which of the bundled callbacks runs,
 * using the four captured arguments.
 */
public class DispatchThunk(
    public val fourthArg: Any?,
    public val firstArg: Any?,
    public val secondArg: Any?,
    public val thirdArg: Any?,
    public val switchIndex: kotlin.Int,
) : () -> Any? {

    // Foreground-info update callback of the work foreground updater.
    public constructor(firstArg: WorkForegroundUpdater, secondArg: UUID, thirdArg: ForegroundInfo, fourthArg: Context) : this(fourthArg, firstArg, secondArg, thirdArg, 15)

    public override fun invoke(): Any? {
        // The index is read again on every call, so one instance always runs the same branch.
        // Values 0 through 14 have their own branches, and every other value, including the 15 set
        // by the secondary constructor, goes to the else branch.
        when (switchIndex) {
            0 -> {
                val appContext = fourthArg as Context
                val context = firstArg as ClientConfig2
                val client = secondArg as DataFetcher
                val config = thirdArg as ChangedCallbackLambda
                // Returns whatever layoutFunc returns, so callers of this branch get a value
                // rather than Unit.
                return layoutFunc(appContext, context, client, config)
            }
            1 -> {
                val onItemClicked = fourthArg as (ProgramCarouselItem) -> Unit
                val item = firstArg as ProgramCarouselItem
                val selectedIndex = secondArg as MutableIntState
                val showSwapBottomSheet = thirdArg as MutableState<Boolean>
                // The counter is bumped and the sheet flag set before the caller's callback runs,
                // so the callback already sees the updated state. For example, an index of 2
                // becomes 3 and the sheet becomes visible.
                selectedIndex.intValue += 1
                showSwapBottomSheet.value = true
                onItemClicked(item)
                return Unit
            }
            2 -> {
                val context = fourthArg as Context
                val program = firstArg as Program
                val trackingContext = secondArg as String
                val onQuestClicked = thirdArg as (Program) -> Unit
                // Starts the quest details screen first, using the program's quest id and the
                // given tracking context string, and only then reports the click through
                // onQuestClicked.
                QuestDetailsComposeActivity.startQuestDetails(context, program.questId(), null, null, false, trackingContext, null, null, false)
                onQuestClicked(program)
                return Unit
            }
            3 -> {
                val context = fourthArg as Context
                val channel = secondArg as ChannelsEntity.Channel
                val onSeriesClick = thirdArg as (Any?, ChannelsEntity.Channel) -> Unit
                val series = firstArg as ChannelsEntity.Series
                // Null series or channel titles are sent as empty strings, so the series details
                // screen always gets non-null text.
                SeriesTopicDetailsActivity.openSeriesTopicDetails(context, series.id, series.title ?: "", channel.id, channel.title ?: "")
                onSeriesClick(series, channel)
                return Unit
            }
            4 -> {
                val context = fourthArg as Context
                val channel = firstArg as ChannelsEntity.Channel
                val onMediaClick = thirdArg as (Any?) -> Unit
                val media = secondArg as ChannelsEntity.Media
                // Null channel title, media title or media type each become an empty string; the
                // trailing 0L and empty string are passed as fixed values.
                SeriesMediaConsumptionActivity.start(context, channel.id, channel.title ?: "", media.id, media.title ?: "", media.type ?: "", 0L, "")
                onMediaClick(media)
                return Unit
            }
            5 -> {
                // Returns the result of the navigation-event helper directly, with the state, the
                // current info and two info lists passed through.
                return RememberNavigationEventStateKt.a(fourthArg as NavigationEventState, firstArg as NavigationEventInfo, secondArg as List<NavigationEventInfo>, thirdArg as List<NavigationEventInfo>)
            }
            6 -> {
                val selectedOfferingState = fourthArg as State<ProductOffering?>
                val coroutineScope = firstArg as at3
                val states = secondArg as SheetState
                val event = thirdArg as (Any?) -> Unit
                // The selected offering is read now, before the coroutine call below, so the
                // completion handler gets the value from the time of the click even if the state
                // changes later.
                val selectedOffering = selectedOfferingState.value
                r43.A(coroutineScope, null, null, InteropBlockContainer(states, null, 15), 3).invokeOnCompletion(CompletionHandlerLambda(event, selectedOffering, 16))
                return Unit
            }
            7 -> {
                val onDismissRequest = fourthArg as () -> Unit
                val coroutineScope = firstArg as at3
                val states = secondArg as SheetState
                val event = thirdArg as (Any?) -> Unit
                // In this branch the completion handler gets null instead of an offering, and
                // onDismissRequest runs right away rather than waiting for completion.
                r43.A(coroutineScope, null, null, InteropBlockContainer(states, null, 15), 3).invokeOnCompletion(CompletionHandlerLambda(event, null, 16))
                onDismissRequest()
                return Unit
            }
            8 -> {
                val targetState = fourthArg as MutableState<TargetPreset?>
                val selectedPreset = firstArg as TargetPreset?
                val targetsViewModel = secondArg as ContentStyle?
                val onDismiss = thirdArg as () -> Unit
                val target = targetState.value
                // With no current target nothing happens, and onDismiss is not called either.
                if (target != null) {
                    // The chosen preset's id is copied onto the current target, and the boolean
                    // passed to setOrUpdateTarget records whether a preset was picked. For
                    // example, no preset and a non-null view model gives setOrUpdateTarget(target,
                    // false).
                    if (selectedPreset != null) {
                        target.setId(selectedPreset.id)
                    }
                    if (targetsViewModel != null) {
                        targetsViewModel.setOrUpdateTarget(target, selectedPreset != null)
                    }
                    onDismiss()
                }
                return Unit
            }
            9 -> {
                val showDetails = fourthArg as MutableState<Boolean>
                val activeItem = firstArg as ShortsModel?
                val viewModel = secondArg as ShortsViewModel
                val hasToggledVisibility = thirdArg as MutableState<Boolean>
                // Acts only while details are hidden; when they are already shown, a call does
                // nothing.
                if (!showDetails.value) {
                    handleDetailsToggle(activeItem, viewModel, showDetails, hasToggledVisibility, false)
                }
                return Unit
            }
            10 -> {
                val onSend = fourthArg as (String) -> Unit
                val onClear = firstArg as () -> Unit
                val textState = secondArg as MutableState<String>
                val selectedTarget = thirdArg as MutableFloatState
                // Whitespace-only input is ignored. For "  hi " the trimmed "hi" is sent, the text
                // is cleared, onClear runs and the float state goes back to 0.
                if ((textState.value as String).trim().length > 0) {
                    onSend((textState.value as String).trim())
                    textState.value = ""
                    onClear()
                    selectedTarget.floatValue = 0.0f
                }
                return Unit
            }
            11 -> {
                return notifyLoadedOnce(fourthArg as () -> kotlin.Unit, firstArg as MutableState<kotlin.Boolean>, secondArg as MutableState<kotlin.Boolean>, thirdArg as MutableState<kotlin.Boolean?>)
            }
            12 -> {
                return SwipeToDismissBoxKt.h(fourthArg as SwipeToDismissBoxValue, firstArg as Density, secondArg as (kotlin.Float) -> kotlin.Unit, thirdArg as (kotlin.Float) -> kotlin.Unit)
            }
            13 -> {
                val onOptionClick = fourthArg as (String, String, Boolean) -> Unit
                val channel = firstArg as Channel?
                val member = secondArg as Member?
                val showAlert = thirdArg as MutableState<Boolean>
                // Sends the value the alert flag is about to take, then flips the flag. If
                // showAlert is false, the callback gets true and the flag becomes true. Null
                // channel or member ids are sent as empty strings.
                onOptionClick(channel?.cid ?: "", member?.userId ?: "", !showAlert.value)
                showAlert.value = !showAlert.value
                return Unit
            }
            14 -> {
                return WindowCapture_androidKt.a(fourthArg as Ref.ObjectRef<Bitmap>, firstArg as Window, secondArg as TestContext, thirdArg as Rect)
            }
            else -> {
                // This is the only branch that casts firstArg to WorkForegroundUpdater. It undoes
                // the argument reordering done by the secondary constructor, so the context
                // reaches its fourth parameter again.
                return WorkForegroundUpdater.a(firstArg as WorkForegroundUpdater, secondArg as UUID, thirdArg as ForegroundInfo, fourthArg as Context)
            }
        }
    }
}
