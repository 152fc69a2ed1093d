/*
 * Draws a live strip of bars from successive amplitude readings. VoiceWaveformView scales each
 * reading, appends it to a remembered list, scrolls to the newest bar whenever the list grows, and
 * shows the bars right-aligned in a 35 dp row the user cannot scroll. WaveformBar turns each value
 * into a height fraction and animates changes to it.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object VoiceWaveformComposables {

  @Composable
  fun VoiceWaveformView(
    amplitude: Int,
    modifier: Modifier
  ) {
    val listState = rememberLazyListState()
    val waveformValues = remember { mutableStateListOf<Int>() }

    // Keyed on amplitude, so the effect reruns only when the value changes: the same reading twice
    // in a row adds just one bar. amplitude * 100 / 25 is integer times four, e.g. 20 becomes 80.
    LaunchedEffect(amplitude) {
      waveformValues.add(amplitude * 100 / 25)
    }

    LaunchedEffect(waveformValues.size) {
      if (waveformValues.isNotEmpty()) {
        listState.animateScrollToItem(
          index = waveformValues.size - 1
        )
      }
    }

    LazyRow(
      modifier = modifier
        .fillMaxWidth()
        .height(35.dp),
      state = listState,
      horizontalArrangement = Arrangement.spacedBy(
        space = 4.dp,
        alignment = Alignment.End,
      ),
      verticalAlignment = Alignment.CenterVertically,
      userScrollEnabled = false,
    ) {
      items(waveformValues) { value ->
        WaveformBar(value)
      }
    }
  }

  @Composable
  fun WaveformBar(valueP: Int) {
    // Values are read as percent of the row height: 80 gives 0.8, while 120 is clamped to 1.0 and
    // negatives to 0.
    val animatedValue by animateFloatAsState(
      targetValue = (valueP / 100f).coerceIn(0f, 1f),
      label = "waveform_bar_height",
      animationSpec = tween(500, easing = LinearOutSlowInEasing)
    )
    Box(
      modifier = Modifier
        .width(2.dp)
        .fillMaxHeight(animatedValue)
        .roundedCorners(1)
        .background(MaterialTheme.colorScheme.getDim())
    )
  }

}
