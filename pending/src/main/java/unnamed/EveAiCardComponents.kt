package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obdavex.mva.core.R

/**
 * Small building blocks shared by the EVE AI program cards.
 */
internal val cardShape = RoundedCornerShape(Spacing.Space16)
internal val smallCardShape = RoundedCornerShape(Spacing.Space12)

/**
 * Reasoning line for the recommended card: a small sparkle glyph plus up to
 * two ellipsized lines of [reason]. When [reason] is empty the outcome
 * chips for [tags] are shown instead; with neither, nothing is rendered.
 */
@Composable
fun EveAiCardReasoning(
    reason: String,
    tags: List<String>,
) {
    // A non-empty reason always takes precedence over tags; the tag chips are only a fallback.
    if (reason.isNotEmpty()) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space6),
            verticalAlignment = Alignment.Top,
        ) {
            // Purely decorative, so it has no content description and screen readers read only the
            // reason text.
            Icon(
                painter = painterResource(R.drawable.ic_stars_glitter),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = ColorPalette.COLOR_02,
            )
            // The text is capped at two lines so a long reason cannot grow the card; any overflow
            // ends in an ellipsis.
            Text(
                text = reason,
                color = MaterialTheme.colorScheme.getDelicate(),
                style = MaterialTheme.typography.getBody3(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    } else if (tags.isNotEmpty()) {
        EveAiOutcomeChips(tags = tags)
    }
}

/**
 * The shared card surface: a rounded, bordered, clickable panel with an
 * inner padding that lays its content out in a start-aligned column.
 */
@Composable
fun EveAiCardShell(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Clip comes before background and clickable so the fill and the press ripple follow the
    // rounded corners; clickable sits before padding so the whole panel, padding included, is the
    // touch target.
    Column(
        modifier =
            modifier
                .clip(cardShape)
                .background(MaterialTheme.colorScheme.surface)
                .border(SpacingTokens.space1, MaterialTheme.colorScheme.getBox(), cardShape)
                .clickable(onClick = onClick)
                .padding(SpacingTokens.space16),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space10),
        horizontalAlignment = Alignment.Start,
        content = content,
    )
}

/**
 * Compact count chip: text-weak on the card colour with a hairline border.
 */
@Composable
fun EveAiCountChip(text: String) {
    // The same shape is passed to both background and border so the fill and the outline stay
    // aligned.
    val shape = RoundedCornerShape(Spacing.Space4)
    Box(
        modifier =
            Modifier
                .background(MaterialTheme.colorScheme.getCard(), shape)
                .border(0.5.dp, MaterialTheme.colorScheme.getBox(), shape)
                .padding(
                    horizontal = SpacingTokens.space6,
                    vertical = SpacingTokens.space2,
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.getWeak(),
            style = MaterialTheme.typography.getCaption4(),
        )
    }
}

@Composable
fun EveAiDivider() {
    HorizontalDivider(
        // 0.5dp hairline divider.
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.getBox(),
    )
}

/** Renders the outcome chips on a single row with an overflow slot. */
@Composable
fun EveAiOutcomeChips(
    tags: List<String>,
) {
    // Chips are laid out by index on one row; those that don't fit are
    // handed to the overflow slot instead of wrapping.
    SingleRowWithOverflow(
        itemCount = tags.size,
        spacing = SpacingTokens.space6,
        itemContent = { index -> CardSubDetailChip(text = tags[index]) },
        overflowContent = { hiddenCount -> CardSubDetailChip(text = "+$hiddenCount") },
    )
}

/**
 * Rating + duration row (rating with a star, then a "•", then duration).
 * Renders nothing when there is neither a positive rating nor a duration.
 */
@Composable
fun EveAiRatingRow(
    rating: Float,
    duration: String,
) {
    // A rating of zero or below counts as no rating, so a row with no positive rating and no
    // duration is skipped instead of leaving an empty gap.
    if (rating <= 0f && duration.isEmpty()) return
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (rating > 0f) {
            Text(
                text = "%.1f".format(rating),
                color = MaterialTheme.colorScheme.getWeak(),
                style = MaterialTheme.typography.getCaption1(),
            )
            Icon(
                painter = painterResource(R.drawable.ic_star),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = MvColorTokens.surfaceLight,
            )
        }
        // The bullet separator appears only when both sides are shown, so a lone rating or a lone
        // duration never has a stray "•" beside it.
        if (rating > 0f && duration.isNotEmpty()) {
            Text(
                text = "•",
                color = MaterialTheme.colorScheme.getWeak().copy(alpha = 0.4f),
                style = MaterialTheme.typography.getCaption1(),
            )
        }
        if (duration.isNotEmpty()) {
            Text(
                text = duration,
                color = MaterialTheme.colorScheme.getWeak(),
                style = MaterialTheme.typography.getCaption1(),
            )
        }
    }
}

/**
 * Type label row: optional "PREFIX /", then the icon and the upper-cased
 * [category].
 */
@Composable
fun EveAiTypeLabel(
    prefix: String?,
    category: String,
    iconResId: Int,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only null hides the prefix; an empty string still renders a bare "/" before the icon.
        if (prefix != null) {
            Text(
                text = prefix.uppercase(),
                color = MaterialTheme.colorScheme.getDim(),
                style = MaterialTheme.typography.getOverline().copy(letterSpacing = 1.sp),
            )
            Text(
                text = "/",
                color = MaterialTheme.colorScheme.getDim(),
                style = MaterialTheme.typography.getOverline(),
            )
        }
        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = MaterialTheme.colorScheme.getModest(),
        )
        Text(
            text = category.uppercase(),
            color = MaterialTheme.colorScheme.getModest(),
            style = MaterialTheme.typography.getCaption1().copy(letterSpacing = 1.sp),
        )
    }
}
