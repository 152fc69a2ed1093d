/*
 * Shows the account screen's growth-area section, or nothing at all when showOutcomes is false.
 * The section has a title, then one of two bodies: a single take-assessment tile when the user has
 * no outcomes, or a flow grid with one tile per outcome. Both bodies draw their tiles through the
 * private OutcomeWidget, which tints the background and border from the category name. Rows hold
 * two tiles on wide screens and one otherwise. The take-assessment tile is built from an
 * OutcomeWithCategory whose ids are 0 and whose category fields are empty.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.onramp.domain.model.OutcomeWithCategory

@Composable
fun AccountOutcomesWidget(user: User, showOutcomes: Boolean) {
  // Returning here skips the whole section, including the LocalContext lookup below.
  if (!showOutcomes) return

  val context = LocalContext.current

  Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier.fillMaxWidth()) {
        val outcomes = user.outcomes

        val isNotEmpty = outcomes.isNotEmpty()
        // The subtitle and the see-all link appear only when there is at least one outcome;
        // see-all opens the outcome quiz, passing "account".
        SectionTitleWidget(
            title = R.string.your_growth_areas,
            subTitle = if (isNotEmpty) R.string.your_assessment_related_to_these_results else null,
            onSeeAllClicked = { context.openOutcomeQuizActivity("account") },
            showSeeAll = isNotEmpty)

        if (outcomes.isEmpty()) {
          TakeAssessmentCard()
        } else {
          OutcomesWidget(outcomes)
        }
      }
}

@Composable
private fun OutcomeWidget(category: OutcomeWithCategory, modifier: Modifier) {
  val shape = RoundedCornerShape(size = Spacing.Space12)

  // With defaultColor null, the tile color comes only from growthAreaCategoryToColor for this
  // category name.
  val baseColor = growthAreaCategoryToColor(category.categoryName, defaultColor = null)
  // The border color animates toward baseColor whenever it changes, and the same animated color at
  // 10% alpha fills the background.
  val borderColor by animateColorAsState(baseColor)

  Text(
      text = category.name,
      color = MaterialTheme.colorScheme.potent,
      textAlign = TextAlign.Center,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = MaterialTheme.typography.headline4,
      modifier =
          modifier
              .background(color = borderColor.copy(alpha = .1f), shape = shape)
              .border(width = 1.dp, shape = shape, color = borderColor)
              .padding(horizontal = space20, vertical = space14))
}

@Composable
fun OutcomesWidget(list: List<OutcomeWithCategory>) {
  // The weight is the width fraction each tile requests: 0.5 with two tiles per row, so each asks
  // for half the row, and 1 with one tile per row.
  val (columns, weight) =
      if (isWideScreen()) {
        2 to 0.5f // Two columns
      } else {
        1 to 1f // One column
      }

  val space = Arrangement.spacedBy(space6)
  FlowRow(
      modifier = Modifier.fillMaxWidth().testTag(R.string.cd_collection_growth_areas),
      horizontalArrangement = space,
      verticalArrangement = space,
      maxItemsInEachRow = columns,
  ) {
    // Emits one tile per outcome in list order, each 48dp high.
    list.map { category ->
      OutcomeWidget(
          modifier = Modifier.fillMaxWidth(weight).height(48.dp),
          category = category,
      )
    }
  }
}

@Composable
private fun TakeAssessmentCard(
    outerSpacingHorizontal: Dp = spaceDefault,
    outerSpacingVertical: Dp = spaceDefault,
) {
  val context = LocalContext.current
  val columns = if (isWideScreen()) 2 else 1

  // Padding is applied at start, top and end only, so the card has no outer bottom spacing.
  FlowRow(
      modifier =
          Modifier.fillMaxWidth()
              .padding(
                  start = outerSpacingHorizontal,
                  top = outerSpacingVertical,
                  end = outerSpacingHorizontal,
              ),
      maxItemsInEachRow = columns,
      verticalArrangement = Arrangement.Center) {
        // Render the take assessment card.
        OutcomeWidget(
            modifier = Modifier.fillMaxWidth().height(48.dp).testTag("take_assessment_btn"),
            category =
                OutcomeWithCategory(
                    id = 0,
                    name = context.getString(R.string.take_assessment),
                    categoryId = 0,
                    categoryName = "",
                    categorySlug = ""),
        )
      }
}
