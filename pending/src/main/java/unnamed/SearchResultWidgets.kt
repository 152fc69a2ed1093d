/*
 * Draws one search result as a clickable row: a thumbnail, then a weighted column holding the
 * title, an optional subtitle and a bottom line, then an optional trailing slot. The result type
 * drives the thumbnail size, aspect ratio and clip shape, and it chooses the subtitle source.
 * Sounds use conjugate over all authors, while other types go through getMeditationsSubtitle with
 * the first author. SearchResultLastLine builds the bottom line from the rating, type and
 * duration.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.search.domain.model.ResultType
import com.obdavex.mva.search.domain.model.SearchResult

/**
 * Shows the rating only when it is above zero, so a rating of 0 hides both the number and the
 * star. Shows the duration only for MEDITATION results.
 */
@Composable
fun SearchResultLastLine(rating: Float, type: ResultType, durationInMin: Long) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // star rating
        if (rating > 0) {
            // The number is formatted with the current locale, so a rating of 4.0 becomes "4.0" or
            // "4,0" depending on the decimal separator.
            Text(
                text = String.format(LanguageUtils.currentLocale(), "%.1f", rating),
                modifier = Modifier.padding(end = SpacingTokens.space4),
                color = MaterialTheme.colorScheme.contentBoldWeak,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.getBody3()
            )
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_star_filled),
                contentDescription = "",
                modifier = Modifier.size(12.dp),
                tint = MaterialTheme.colorScheme.getYellowSet()
            )
            Spacer(Modifier.width(SpacingTokens.space4))
        }
        // duration
        if (type == ResultType.MEDITATION) {
            // The bullet appears only when a rating was drawn before it, so the duration never
            // starts with a separator.
            if (rating > 0) {
                Text(
                    text = "•",
                    modifier = Modifier.padding(end = SpacingTokens.space2),
                    color = MaterialTheme.colorScheme.contentBoldWeak,
                    style = MaterialTheme.typography.getBody3()
                )
            }
            // formatElapsed receives seconds, so a durationInMin of 15 is passed as 900.
            Text(
                // minutes to seconds
                text = (60 * durationInMin).formatElapsed(),
                color = MaterialTheme.colorScheme.contentBoldWeak,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.getBody3()
            )
        }
    }
}

/**
 * When compact is true the bottom padding drops from space20 to space0. The expanded flag only
 * changes the thumbnail's aspect ratio, and animateContentSize animates that change.
 */
@Composable
fun SearchResultWidget(
    modifier: Modifier = Modifier,
    result: SearchResult.ResultItem,
    onClick: () -> Unit,
    compact: Boolean = false,
    expanded: Boolean = true,
    content: @Composable (() -> Unit)? = null
) {
    val ratio = 16F / 9F
    val context = LocalContext.current
    Row(
        modifier = modifier
            .semantics { setAccessibilityActions(context) }
            .testTag(stringResource(R.string.cd_meditation_collection_search_result))
            .clickable({ onClick.invoke() }, true)
            .padding(
                start = getSearchHorizontalPadding(),
                end = getSearchHorizontalPadding(),
                bottom = if (compact) SpacingTokens.space0 else SpacingTokens.space20
            ),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Sounds get 48dp and 16:9 in both states. Every other type gets 56dp, square when
        // expanded is true and 1.5 when it is false, so 56dp at 1.5 is 84dp wide.
        val (size, ratioSize, ratioExpandedSize) = when (result.type) {
            ResultType.SOUND -> Triple(Dp(48F), ratio, ratio)
            else -> Triple(Dp(56F), 1F, 1.5F)
        }
        // The outer modifier always uses ratioSize and clips to a circle for sounds or to rounded
        // corners otherwise. Only sizeModifier follows the expanded flag.
        UrlImage(
            url = result.thumbnailUrl,
            sizeModifier = Modifier.height(size).aspectRatio(if (expanded) ratioSize else ratioExpandedSize).animateContentSize(),
            modifier = Modifier.height(size).aspectRatio(ratioSize)
                .clip(if (result.type == ResultType.SOUND) CircleShape else RoundedCornerShape(Spacing.Space4)),
            contentScale = ContentScale.FillHeight
        )
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.space2),
            horizontalAlignment = Alignment.Start
        ) {
            val line2 = when (result.type) {
                ResultType.SOUND -> conjugate(result.authors)
                else -> getMeditationsSubtitle(result.type, result.authors.firstOrNull())
            }
            Text(
                text = result.title,
                color = MaterialTheme.colorScheme.contentPotent,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.headline4
            )
            // The non-sound subtitle always contains at least the bullet, so this check can hide
            // the subtitle line only for sounds.
            if (line2.isNotEmpty()) {
                Text(
                    text = line2,
                    color = MaterialTheme.colorScheme.getModest(),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.getBody3()
                )
            }
            SearchResultLastLine(result.rating, result.type, result.durationInMin)
        }
        // The slot comes after the weighted column, which takes whatever width the thumbnail and
        // this slot leave.
        content?.invoke()
    }
}

/**
 * Title-cases the first character of the label, then appends a bullet and the author when present.
 * For example, a label of "meditation" with no author gives "Meditation •", and with author "A"
 * gives "Meditation • A".
 */
@Composable
private fun getMeditationsSubtitle(type: ResultType, author: String?): String {
    // 2132019816 is the label resource used for sounds
    val label = stringResource(if (type == ResultType.SOUND) 2132019816 else R.string.meditation)
        .replaceFirstChar { it.titlecase() }
    return "$label ${if (author.isNullOrEmpty()) "•" else "• $author"}"
}
