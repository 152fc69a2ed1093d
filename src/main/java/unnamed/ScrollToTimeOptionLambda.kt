/*
 * Scrolls a list to the row for a playback time option, either animating or jumping.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.obdavex.mva.audio.audio.util.PlaybackTimeOption
import kotlinx.coroutines.CoroutineScope

class ScrollToTimeOptionLambda(
  private val listState: LazyListState,
  private val timeOption: PlaybackTimeOption,
  private val animate: Boolean
) {
  suspend operator fun invoke(it: CoroutineScope) {
    // Rows are offset by one minute, so a 5-minute option scrolls to index 4.
    val index = timeOption.timeInMinute - 1
    if (animate) {
      listState.animateScrollToItem(index)
    } else {
      listState.scrollToItem(index)
    }
  }
}
