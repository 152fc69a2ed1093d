/*
 * Shows a modal bottom sheet for choosing a timer length in minutes. SoundsTimerBottomSheet only
 * wraps SoundsTimerContent in BaseBottomSheet. The content keeps the chosen minutes in local
 * state, and that state changes only through the RulerSlider callback. The preset chips do not set
 * the value themselves: they scroll the lazy list state they share with the slider, and the slider
 * then reports the new value. Both buttons pass an action to state.handleSetTimer first and then
 * call onDismiss, so the action is handed over before the sheet is told to close.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import kotlinx.coroutines.launch

@Composable
internal fun SoundsTimerBottomSheet(
    isTimerSet: Boolean,
    timerMinutes: Int,
    state: SoundsTimerState,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded = true means the sheet never rests half open, and isFullScreen = false
    // asks BaseBottomSheet for a non-full-screen layout.
    BaseBottomSheet(
        onDismiss = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        isFullScreen = false,
        content = { SoundsTimerContent(isTimerSet, timerMinutes, state, onDismiss) }
    )
}


/**
 * Spacing throughout switches on isCompactWidth(): compact widths get the smaller tokens, and on
 * wider screens the buttons also fill the width.
 */
@Composable
internal fun SoundsTimerContent(
    isTimerSet: Boolean,
    timerMinutes: Int,
    state: SoundsTimerState,
    onDismiss: () -> Unit,
) {
    // Starts at 0 and is written only by the RulerSlider callback. Until that callback runs, the
    // header shows 0 and the set button would send 0 minutes.
    var selectedTimer by remember { mutableIntStateOf(0) }
    // The list opens at the item whose index equals the TIME_SET_5 value. Item indexes map one to
    // one onto minutes, the same mapping the preset chips use when they scroll.
    val lazyListState = rememberLazyListState(TimerPreset.TIME_SET_5.value)
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The unit is a hard-coded " min" suffix, unlike the chips, which format through
        // R.string.x_m.
        Text(
            text = "$selectedTimer min",
            modifier = Modifier.padding(
                horizontal = if (isCompactWidth()) SpacingTokens.space24 else SpacingTokens.space28
            ),
            color = MaterialTheme.colorScheme.zeebra,
            style = MaterialTheme.typography.headline1
        )
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingTokens.space32)) {
            // Starts at the existing timerMinutes when a timer is set, otherwise at the TIME_SET_5
            // preset, and writes every reported minute value into selectedTimer.
            RulerSlider(
                lazyListState,
                if (isTimerSet) timerMinutes else TimerPreset.TIME_SET_5.value,
            ) { minutes ->
                selectedTimer = minutes
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = if (isCompactWidth()) SpacingTokens.space24 else SpacingTokens.space28),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // One chip per TimerPreset entry, in declaration order. A click launches
            // animateScrollToItem(item.value) in the remembered scope, because the call suspends,
            // and the slider's callback then updates the selection.
            TimerPreset.entries.forEach { item ->
                Text(
                    text = stringResource(R.string.x_m, item.value),
                    modifier = Modifier
                        .conditional(item.ordinal != TimerPreset.entries.size - 1) {
                            // ordinal matches the position in entries, so every chip except the
                            // last gets this end gap.
                            padding(end = SpacingTokens.space10)
                        }
                        .border(
                            width = 2.dp,
                            color = MaterialTheme.colorScheme.weak,
                            shape = RoundedCornerShape(Spacing.Space8)
                        )
                        .clickable(
                            onClick = { scope.launch { lazyListState.animateScrollToItem(item.value) } })
                        .padding(
                            horizontal = if (isCompactWidth()) SpacingTokens.space12
                            else SpacingTokens.space28,
                            vertical = SpacingTokens.space6
                        ),
                    color = MaterialTheme.colorScheme.zeebra,
                    style = MaterialTheme.typography.body
                )
            }
        }
        // The label depends on isTimerSet, and the same flag travels in SetTimerAction together
        // with the current selectedTimer.
        Button(
            modifier = Modifier
                .conditional(!isCompactWidth()) {
                    fillMaxWidth()
                }
                .padding(
                    top = if (isCompactWidth()) SpacingTokens.space24 else SpacingTokens.space32
                )
                .padding(
                    horizontal = if (isCompactWidth()) SpacingTokens.space24 else SpacingTokens.space28
                )
                .testTag("set_update_timer_button"),
            text = stringResource(if (isTimerSet) R.string.update_timer else R.string.set_timer),
            size = ButtonSize.LARGE,
            style = ButtonStyle.PRIMARY,
            onClick = {
                state.handleSetTimer(SetTimerAction(isTimerSet, selectedTimer))
                onDismiss()
            }
        )
        // The remove button exists only while a timer is set. It sends the RemoveTimer object,
        // which ignores the slider value.
        if (isTimerSet) {
            Button(
                modifier = Modifier
                    .conditional(!isCompactWidth()) {
                        fillMaxWidth()
                    }
                    .padding(top = SpacingTokens.space8)
                    .padding(
                        horizontal = if (isCompactWidth()) SpacingTokens.space24 else SpacingTokens.space28
                    )
                    .testTag("remove_timer_button"),
                text = stringResource(R.string.remove_timer),
                size = ButtonSize.LARGE,
                style = ButtonStyle.QUATERNARY,
                onClick = {
                    state.handleSetTimer(RemoveTimer)
                    onDismiss()
                }
            )
        }

    }
}
