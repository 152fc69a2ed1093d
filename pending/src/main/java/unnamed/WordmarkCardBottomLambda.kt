package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import com.obdavex.mva.core.R

/**
 * Bottom row of a wordmark card: the labels text followed by the lesson count.
 * The separator before the lesson count is shown only while both texts fit side by side.
 */
@Composable
internal fun FlowRowScope.WordmarkCardBottomContent(
  labels: List<*>,
  lessonCount: Int,
  availableWidth: Int
) {
  // Starts true, so the first lessons layout is measured with the separator included.
  var showSeparator by remember { mutableStateOf(true) }
  var labelsWidth by remember { mutableIntStateOf(0) }
  var lessonsWidthWithSeparator by remember { mutableIntStateOf(0) }
  val labelsText = joinToDisplayString(labels)
  val onLabelsLayout = remember { { layout: TextLayoutResult -> labelsWidth = layout.size.width } }
  WordmarkCardBottomText(labelsText, onLabelsLayout)

  val lessonsText = (if (showSeparator) " \u00b7 " else "") +
      stringResource(R.string.x_lessons, lessonCount)
  // Keyed on availableWidth so the check compares against the current width. For example, labels
  // 120 + lessons 80 = 200 > 190 hides the separator.
  val onLessonsLayout = remember(availableWidth) {
    { layout: TextLayoutResult ->
      if (showSeparator) lessonsWidthWithSeparator = layout.size.width
      showSeparator = labelsWidth + lessonsWidthWithSeparator <= availableWidth
    }
  }
  WordmarkCardBottomText(lessonsText, onLessonsLayout)
}
