/*
 * Applies a result to a pair of Compose states, with caseId choosing what to store. Most cases
 * cast result or state to a fixed type, so a wrong type throws ClassCastException, and cases 4 and
 * 6 also read state before writing.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem
import com.obdavex.mva.eve.data.model.FeedbackReason
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia

internal class StateSetterAction(
  private val state: MutableState<Any?>,
  private val resultState: MutableState<Any?>,
  private val caseId: Int,
) : (Any?) -> Unit {

  override fun invoke(result: Any?) {
    when (caseId) {
      0 -> {
        state.value = result as DownloadedMedia
        resultState.value = true
      }
      1 -> {
        state.value = result as DownloadedMedia
        resultState.value = true
      }
      2 -> {
        state.value = result as List<*>
        resultState.value = true
      }
      3 -> {
        val shouldAcquirePermission = result as Boolean

        if (shouldAcquirePermission) {
          // A null state gives a null Uri, which is still written to resultState.
          val pair = state.value as Pair<*, *>?
          val uri = pair?.first as Uri?
          resultState.value = uri
        }
      }
      4 -> {
        // Case 4 ignores result and sets the flag only when state holds false.
        val isDownloaded = state.value as Boolean

        if (!isDownloaded) {
          resultState.value = true
        }
      }
      5 -> {
        val liveClass = result as LiveClassItem
        state.value = true
        resultState.value = liveClass
      }
      6 -> {
        // Once state is true, overflow is no longer recorded.
        when (val textMoreClicked = state.value as Boolean) {
          true -> Unit
          false -> {
            resultState.value = (result as TextLayoutResult).hasVisualOverflow
          }
        }
      }
      else -> {
        // Toggles feedback in the set: with state {A}, result A gives {} and result B gives {A,
        // B}.
        val feedback = result as FeedbackReason

        @Suppress("UNCHECKED_CAST")
        state.value =
          if ((state.value as Set<FeedbackReason>).contains(feedback)) {
            // Deselecting "others" also clears its free-text input
            if (feedback == FeedbackReason.NegativeFeedbackReason.OTHERS ||
              feedback == FeedbackReason.PositiveFeedbackReason.OTHERS
            ) {
              resultState.value = ""
            }
            (state.value as Set<FeedbackReason>).minus(feedback)
          } else {
            (state.value as Set<FeedbackReason>).plus(feedback)
          }
      }
    }
  }
}
