/*
 * Draws one entry of items in Compose, with the layout fixed by kind: a description, a lesson with
 * its markdown body, or a placeholder box. Each call casts items[index] to the type its kind
 * expects, so a mismatched list throws ClassCastException; scope is never read.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.eve.data.model.EveLearningAssistantLessonSummary

class ComposeContentLambda16(
    val items: List<*>,
    val kind: Int,
) {
    // Renders the item at the given index; the content depends on kind.
    @Composable
    fun invoke(
        scope: Any,
        index: Int,
    ) {
        when (kind) {
            0 -> {
                // Kind 0 treats the item as a number and passes its Int value on to
                // DescriptionText, padded vertically by space8.
                DescriptionText(
                    (items[index] as Number).toInt(),
                    Modifier.padding(vertical = space8),
                    0,
                )
            }
            1 -> {
                val lesson = items[index] as EveLearningAssistantLessonSummary
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The lesson number goes into the lesson_x string as text, so lesson number 3
                    // is passed as "3".
                    Text(
                        text = stringResource(R.string.lesson_x, lesson.number.toString()),
                        modifier = Modifier.padding(bottom = textSpacing),
                        color = MaterialTheme.colorScheme.panda,
                        style = MaterialTheme.typography.body1,
                    )
                    Text(
                        text = lesson.title,
                        modifier = Modifier.padding(bottom = textSpacing),
                        color = MaterialTheme.colorScheme.panda,
                        style = MaterialTheme.typography.headline2,
                    )
                    // The lesson body is rendered as markdown below the number and the title.
                    MarkdownView(lesson.content)
                }

                // A divider goes after every lesson except the one at lastIndex, so a one-item
                // list shows none.
                if (index != items.lastIndex) {
                    chatDivider(null)
                }
            }
            else -> {
                // Pager Item Content
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(250.dp)
                        .background(MaterialTheme.colorScheme.backgroundColor),
                    contentAlignment = Alignment.Center
                ) {
                    // Any other kind draws a fixed 250dp full-width box whose centred label shows
                    // the item's toString value.
                    Text(
                        text = "This is Screen ${items[index]}",
                        color = MaterialTheme.colorScheme.panda
                    )
                }
            }
        }
    }
}
