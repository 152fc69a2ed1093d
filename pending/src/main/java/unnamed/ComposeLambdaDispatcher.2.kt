/*
 * Keeps seven captured values in untyped slots and, on invoke, casts them to what the chosen body
 * needs. Variant 0 shows a downloads confirmation dialog while a flag state is true. Variant 1
 * builds the chat toolbar from a UI state. Any other variant passes all slots and both invoke
 * arguments to SliderKt.w. The first constructor always builds variant 1 in a fixed slot order,
 * and the second takes the variant and the slots directly. Slots that do not match the chosen
 * variant make the casts throw ClassCastException.
 */
package unnamed

import androidx.compose.material.SliderKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import kotlin.jvm.internal.Ref
import androidx.compose.ui.res.stringResource

// Shared body of several composable and slider lambdas; [variant] selects which one runs.
class ComposeLambdaDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * Fixed per instance: 0 and 1 select the composable bodies, and every other value selects the
     * slider call.
     */
    val variant: Int
    val first: Any?
    val second: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?
    val third: Any?

    constructor(
        uiState: EveChatUiState?,
        firstAction: Function0<*>?,
        secondAction: Function0<*>?,
        thirdAction: Function0<*>?,
        fourthAction: Function0<*>?,
        fifthAction: Function0<*>?,
        toggleState: MutableState<*>?
    ) {
        // The slots are not filled in parameter order. Variant 1 reads the toggle state from third
        // and the five actions from second, fourth, fifth, sixth and seventh.
        variant = 1
        first = uiState
        second = firstAction
        fourth = secondAction
        fifth = thirdAction
        sixth = fourthAction
        seventh = fifthAction
        third = toggleState
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: State<*>?,
        seventh: Any?,
        variant: Int
    ) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Covers the unchecked casts to generic types such as ClosedFloatingPointRange<Float>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (variant) {
            0 -> {
                // For variant 0, third is the dialog flag, fourth and fifth are further states,
                // and sixth and seventh are int states handed to the confirm action.
                val viewModel = first as DownloadsLessonsViewModel
                val media = second as DownloadedMedia
                val showDialog = third as MutableState<*>
                val firstState = fourth as MutableState<*>
                val secondState = fifth as MutableState<*>
                val firstIndex = sixth as MutableIntState
                val secondIndex = seventh as MutableIntState
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // The first argument is true unless the low two bits of changed equal 2. When
                // shouldExecute returns false, the else branch skips to the group end and keeps
                // the previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Trace start and end are emitted only while a composition trace is running,
                    // and they are paired around the body.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1052936533, changed, -1,
                            "com.obdavex.mva.meditation.offline.presentation.widgets.DownloadsLessonsScreen.<anonymous> (DownloadsLessonsScreen.kt:222)"
                        )
                    }
                    // showDialog's value is cast to Boolean, so a non-Boolean value throws.
                    if (showDialog.value as Boolean) {
                        // Each branch opens and closes its own replace group with a distinct key,
                        // so the dialog's slots stay apart from the empty branch.
                        composer.startReplaceGroup(-1886006291)
                        val title = composer.callComposable { stringResource(2132017869) }
                        val message = composer.callComposable { stringResource(2132020268) }
                        // The confirm action is rebuilt only when the view model instance changes
                        // or nothing has been remembered yet. Otherwise the remembered lambda is
                        // reused across recompositions.
                        val viewModelChanged = composer.changedInstance(viewModel)
                        // Remembered values are read in slot order, so this read must come before
                        // the second one on every pass through this branch.
                        var firstAction = composer.rememberedValue()
                        if (viewModelChanged || firstAction === Composer.Empty) {
                            val action = DownloadsDialogAction(viewModel, firstState, secondState, firstIndex, secondIndex, showDialog)
                            composer.updateRememberedValue(action)
                            firstAction = action
                        }
                        val dialogFirstAction = firstAction as Function0<*>
                        // The second action depends on both the view model and the media, so a new
                        // instance of either replaces it.
                        val inputsChanged = composer.changedInstance(viewModel) or composer.changedInstance(media)
                        var secondAction = composer.rememberedValue()
                        if (inputsChanged || secondAction === Composer.Empty) {
                            val action = DownloadedMediaLambda(viewModel, media, firstState, showDialog, 8)
                            composer.updateRememberedValue(action)
                            secondAction = action
                        }
                        ConfirmationDialogKt.ConfirmationDialog(title, message, dialogFirstAction, secondAction as Function0<*>, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1884336073)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val uiState = first as EveChatUiState
                val firstAction = second as Function0<*>
                val secondAction = fourth as Function0<*>
                val thirdAction = fifth as Function0<*>
                val fourthAction = sixth as Function0<*>
                val fifthAction = seventh as Function0<*>
                val toggleState = third as MutableState<*>
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // Same skip rule as variant 0: the low two bits equal to 2 allow skipping.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1321349042, changed, -1,
                            "com.obdavex.mva.eve.presentation.chat.EveChatScreen.<anonymous>.<anonymous> (EveChatScreen.kt:155)"
                        )
                    }
                    val baseState = uiState.baseState
                    val isNewChat = baseState.isNewChat
                    var title = baseState.currentThreadTitle
                    // A null thread title reaches the toolbar as an empty string.
                    if (title == null) {
                        title = ""
                    }
                    val showMultithreadTooltip = baseState.showMultithreadTooltip
                    val showPrivateModeTooltip = uiState.showPrivateModeTooltip
                    val isPrivateChatToggleEnabled = baseState.isPrivateChatToggleEnabled
                    var toggleAction = composer.rememberedValue()
                    // No key is checked here, so the lambda is created once and keeps the
                    // toggleState it captured first, even if later invocations carry a different
                    // one.
                    if (toggleAction === Composer.Empty) {
                        toggleAction = StateUpdateLambda(10, toggleState)
                        composer.updateRememberedValue(toggleAction)
                    }
                    // Arguments are positional: firstAction, the toggle action and secondAction
                    // come before the title, and fifthAction follows isNewChat.
                    EveToolbarKt.EveToolbar(
                        firstAction, toggleAction as Function0<*>, secondAction, title, showMultithreadTooltip,
                        showPrivateModeTooltip, thirdAction, fourthAction, null, 0, false, false,
                        isPrivateChatToggleEnabled, isNewChat, fifthAction, composer, 48, 0, 3840
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> return SliderKt.w(
                first as MutableFloatState,
                second as MutableFloatState,
                third as ClosedFloatingPointRange<Float>,
                fourth as Ref.FloatRef,
                fifth as Ref.FloatRef,
                sixth as State<*>,
                seventh as ClosedFloatingPointRange<Float>,
                arg1 as Boolean,
                arg2 as Float
            )
        }
    }
}
