/*
 * Builds an upgrade screen for one offering from a PathwaysUpgradeUiState. A scrolling column
 * holds a headline, an image, body text with a highlighted span, and one checklist row per
 * pathway-type offering. Below it sit a continue button and, when present, a short price line. The
 * wording depends on whether an origin quest is set and on the active offerings. The button hands
 * the first SINGLE product, which may be null, to onItemClick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.obdavex.mva.core.R
import com.obdavex.mva.pathways.domain.model.ProductOffering

/** Upgrade widget for the single offering, with quest-aware headline and body copy. */
@Composable
internal fun PathwaysUpgradeSingleWidget(
  onItemClick: (SalesItem?) -> Unit,
  uiState: PathwaysUpgradeUiState,
) {
  val originalQuest = uiState.originQuest
  val offerings = uiState.offerings
  // This is null when the map has no SINGLE entry or that list is empty. The button then reports
  // null, and the price line at the bottom is left out.
  val singles = uiState.products[OfferingType.SINGLE]?.firstOrNull()
  // The filter runs again only when offerings changes, not on every recomposition.
  val pathways = remember(offerings) { offerings.filter { it.type == ProductOffering.Type.PATHWAY } }
  val activeCollections = remember(offerings) { uiState.activeOfferings }

  // Branches are checked in order, so isSmallerWidth takes precedence when isCompactWidth also
  // holds.
  val horizontalPadding = when {
    isSmallerWidth() -> Dimens.space16
    isCompactWidth() -> Dimens.space48
    else -> Dimens.space80
  }

  Column(
    modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Weight with fill = false lets this column shrink to its content but never take more than the
    // height left after the button and price line. Long content scrolls here while the button
    // stays visible.
    Column(
      modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The quest name is trimmed before formatting, so stray surrounding whitespace never reaches
      // the headline.
      val headline = if (originalQuest == null) stringResource(R.string.unlock_all_collections)
      else stringResource(R.string.unlock_x_program, originalQuest.name.trim())
      Text(
        modifier = Modifier.fillMaxWidth(),
        text = headline,
        style = MaterialTheme.typography.headline2,
        textAlign = TextAlign.Center,
        color = MaterialTheme.colorScheme.getPotent(),
      )

      mvImageBasic(
        modifier = Modifier
          .align(Alignment.CenterHorizontally)
          .padding(vertical = Dimens.space24)
          .clip(RoundedCornerShape(Spacing.Space16)),
        painter = painterResource(id = R.drawable.ic_in_person_almost_there_laptop),
      )

      // Only the first active offering's name is used. With none, the generic body is shown and
      // nothing is highlighted.
      val annotated = buildAnnotatedString {
        val firstName = activeCollections.firstOrNull()?.name
        if (firstName == null) append(stringResource(R.string.pathway_upgrade_body_generic))
        else {
          val collectionTitle = stringResource(R.string.x_collection, firstName)
          val text = stringResource(
            when {
              // A quest takes precedence over the count. With no quest, two active offerings pick
              // the "and more" copy and exactly one picks the plain body.
              originalQuest != null -> R.string.pathway_upgrade_body_for_quest
              activeCollections.size > 1 -> R.string.pathway_upgrade_body_and_more
              else -> R.string.pathway_upgrade_body
            },
            firstName,
          )
          // Highlight the collection title where it appears in the body text.
          val startIndex = text.indexOf(collectionTitle)
          append(text)
          // indexOf gives -1 when the formatted body does not contain the title verbatim, and then
          // no style is added. Only the first match is styled. For example, a 12-character title
          // found at index 20 colours characters 20 to 31.
          if (startIndex >= 0) {
            addStyle(
              SpanStyle(color = MaterialTheme.colorScheme.getZeebra()),
              startIndex,
              startIndex + collectionTitle.length,
            )
          }
        }
        // The membership line is added after a blank line whenever there is no quest, in both the
        // generic and the named-collection case.
        if (originalQuest == null) {
          append("\n\n")
          append(stringResource(R.string.membership_include))
        }
      }
      Text(
        modifier = Modifier.padding(bottom = Dimens.space12),
        text = annotated,
        style = MaterialTheme.typography.body2,
        color = MaterialTheme.colorScheme.getModest(),
      )

      pathways.forEach { offering ->
        OfferingItem(offering)
      }
    }

    // The button fills the width on compact screens and half of it otherwise, centred in both
    // cases.
    mvButton(
      modifier = Modifier
        .fillMaxWidth(
          if (isCompactWidth()) 1f else 0.5f,
        ).align(Alignment.CenterHorizontally)
        .padding(top = Dimens.space16),
      text = stringResource(R.string.continue_to_upgrade),
      onClick = { onItemClick(singles as SalesItem?) },
    )

    singles?.let {
      Text(
        modifier = Modifier.fillMaxWidth().padding(top = Dimens.space8),
        text = buildAnnotatedString {
          // The frequency's string is formatted with the product name first, and that result then
          // fills the switch_to_x template.
          append(
            stringResource(
              R.string.switch_to_x,
              stringResource(uiState.activeFrequency.perNameFullRes, it.name),
            ),
          )
          append(" ")
          append(stringResource(R.string.cancel_anytime))
        },
        style = MaterialTheme.typography.body3,
        textAlign = TextAlign.Center,
        color = MaterialTheme.colorScheme.getDelicate(),
      )
    }
  }
}

@Composable
internal fun OfferingItem(offering: ProductOffering) {
  val density = LocalDensity.current
  // Converting body3's line height from sp to dp makes the check icon exactly one text line tall,
  // so it lines up with the first line of the name.
  val height = with(density) { MaterialTheme.typography.body3.lineHeight.toDp() }
  Row(
    modifier = Modifier.padding(bottom = Dimens.space8),
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Start,
  ) {
    Icon(
      modifier = Modifier.size(height),
      painter = painterResource(R.drawable.ic_check),
      contentDescription = null,
      tint = MaterialTheme.colorScheme.getModest(),
    )
    Spacer(Modifier.width(Dimens.space8))
    // Weight with fill = false lets a long name wrap instead of pushing the chip out of the row.
    Text(
      modifier = Modifier.weight(1f, fill = false),
      text = stringResource(R.string.x_collection, offering.name),
      style = MaterialTheme.typography.body3,
      color = MaterialTheme.colorScheme.getModest(),
    )
    // The "owned" chip appears only for offerings whose status is ACTIVE.
    if (offering.status == ProductOffering.Status.ACTIVE) {
      Spacer(Modifier.width(Dimens.space4))
      mvChip(
        chipMode = ChipMode.DISPLAY_CLEAR,
        size = ChipSize.SMALL,
        title = stringResource(R.string.owned),
        paddingValues = PaddingValues(horizontal = Dimens.space4, vertical = Dimens.space2),
      )
    }
  }
}
