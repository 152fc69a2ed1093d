/*
 * Lays out one row of a pre-chunked grid of quest resource cards inside a lazy list item. The row
 * is picked by index from the chunked items list, and each card gets an equal share of the usable
 * width. alignStart sets both the bottom padding and how that width is worked out.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import com.obdavex.mva.core.compose.view.QuestResourceCard
import com.obdavex.mva.core.models.quest.QuestResourceData

@Composable
internal fun LazyItemScope.QuestResourceRowContent(
  index : Int,
  items : List<List<QuestResourceData>>,
  alignStart : Boolean,
  totalWidth : Dp,
  columns : Int,
  onResourceClick : (QuestResourceData) -> Unit
) {
  val rowItems = items[index]
  Row(
    modifier = Modifier.padding(bottom = if (alignStart) SpacingTokens.space8 else SpacingTokens.space20),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // With alignStart, gaps are subtracted for a full row of columns, so a short last row keeps
    // full-row card widths; otherwise only gaps between the cards present are subtracted, yet the
    // width is still divided by columns.
    val usableWidth = if (alignStart) totalWidth - (columns - 1) * SpacingTokens.space20 else totalWidth - (rowItems.size - 1) * SpacingTokens.space20
    rowItems.forEachIndexed { colIndex, resource ->
      Box(modifier = Modifier.width(usableWidth / columns), contentAlignment = Alignment.TopStart) {
        QuestResourceCard(
            questResourceData = resource,
            onResourceClick = { onResourceClick(it) }
        )
      }

      // Gaps go only between cards, never after the last one, so a single-card row gets no spacer.
      if (rowItems.size > 1 && colIndex < rowItems.size - 1) {
        Spacer(Modifier.width(SpacingTokens.space20))
      }
    }
  }
}
