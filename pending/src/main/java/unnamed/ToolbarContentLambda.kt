/*
 * One Function2 class serving three callbacks picked by variant. Variant 0 and any variant other
 * than 1 are composable bodies that take a Composer and changed flags, skip their group when
 * shouldExecute says so, and wrap their work in trace events when tracing is on. Variant 0 draws
 * the audio player toolbar with the current state. Variant 1 is a drag handler that consumes the
 * pointer change and, on a delta below -50, sets state to false and runs action. The last variant
 * builds a toolbar with an upward arrow, a title, a colour and a remembered navigation click.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.res.stringResource

class ToolbarContentLambda(
    val action: () -> Unit,
    val state: MutableState<Boolean>,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = first as Composer
                val changedFlags = second as Int
                // The first argument is false only when the low two bits of changedFlags equal 2;
                // flags 6 give low bits 2, flags 7 give 3. When shouldExecute returns false the
                // whole group is skipped.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(890494700, changedFlags, -1, "com.obdavex.mva.audio.presentation.ui.MVAudioPlayerView.<anonymous> (MVAudioPlayerView.kt:122)")
                    }
                    // Reading state.value inside the composable body ties this toolbar to that
                    // state's current value.
                    val stateValue = state.value
                    AudioPlayerComposables.AudioPlayerToolBar(action, stateValue, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val change = first as PointerInputChange
                val dragAmount = second as Float
                change.consume()
                // Each call checks one delta on its own, so -60 triggers while two steps of -30 do
                // not.
                if (dragAmount < -50.0f) {
                    // state is cleared before action runs, so action already sees false.
                    state.value = false
                    action()
                }
                return Unit
            }
            else -> {
                val composer = first as Composer
                val changedFlags = second as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(909327457, changedFlags, -1, "com.obdavex.mva.eve.presentation.memory.ViewSingleMemoryScreen.<anonymous> (ViewSingleMemoryScreen.kt:67)")
                    }
                    val arrowDirection = ArrowDirection.UP
                    val title = stringResource(com.obdavex.mva.core.R.string.eve_memory_title)
                    val panda: Long = CommonUtils3.getPanda(MaterialTheme.colorScheme, composer)
                    // The content lambda receives the same state, so it reads the value this class
                    // holds.
                    val content = rememberComposableLambda(-1838057675, true, ScreenContentLambda10(9, state))
                    val action = this.action
                    // onNavigationClick is rebuilt only when action changed or nothing is
                    // remembered yet, so recompositions with the same action reuse one instance.
                    val changed = composer.changed(action)
                    var onNavigationClick = composer.rememberedValue()
                    if (changed || onNavigationClick == Composer.Empty) {
                        onNavigationClick = NavigationClickLambda(action, 27)
                        composer.updateRememberedValue(onNavigationClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    MVToolbar2.ToolbarV2(null, title, arrowDirection, false, false, 0L, 0L, null, panda, null, content, onNavigationClick as Function1<Any?, Unit>, composer, 384, 6, 761)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
