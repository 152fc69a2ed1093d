/*
 * Renders a lesson recommendation card in Compose. It shows an optional reason line above a shell
 * with shadow, background, border and clip. Inside the shell are a header with an optional
 * see-more icon, a cover image with a lock overlay, and details: title, quest caption, and a
 * rating and duration row. The layout switches between cover stacked above the details (compact
 * window or completed lesson) and cover beside the details. The card size decides which parts
 * appear, and the model-based overload maps an EveRecommendation.LessonRecommendation onto the
 * parameter-based card.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.eve.data.model.EveRecommendation

/**
 * Draws a 16:9 cover clipped to the rounded cover radius, with a flat background (black in dark
 * theme, light grey otherwise) that shows wherever the image does not paint. The theme flag comes
 * from the ThemeLocals composition local.
 */
@Composable
internal fun EveCardProgramCover(
    url: String,
    modifier: Modifier,
    isLocked: Boolean,
    isCompleted: Boolean
) {
    val isDarkTheme = ThemeLocals.isDarkLocal.current
    Box(
        modifier = modifier
            .aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(Radii.cover))
            .background(if (isDarkTheme) Color(0xFF000000) else Color(0xFFEBEDEF)),
        contentAlignment = Alignment.TopStart
    ) {
        // The image is declared before LockIcon so that, inside the Box, the lock indicator draws
        // on top of it at the top-start corner.
        urlImageCompact(
            imageUrl = url,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )

        LockIcon(
            isLocked = isLocked,
            isCompleted = isCompleted
        )
    }
}

@Composable
internal fun EveLessonCard(
    modifier: Modifier,
    reason: String,
    name: String,
    count: Int?,
    rating: Float,
    coverAssetUrl: String,
    questName: String,
    isLocked: Boolean = false,
    showSeeMore: Boolean = false,
    isCompleted: Boolean = false,
    cardSize: CardSize = CardSize.NORMAL,
    onClick: () -> Unit,
    onSeeMore: () -> Unit = {}
) {
    // A completed card always takes the stacked layout, even on a wide window; only incomplete
    // cards on a non-compact window get the side-by-side row.
    val isCompactLayout = isCompactWindow() || isCompleted

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reason (hidden for mini cards)
        if (cardSize != CardSize.MINI && !reason.isBlankTextFull()) {
            // The reason line appears only when the card is not mini and isBlankTextFull reports
            // the reason as non-blank. It is followed by a large spacer before the shell.
            RecommendationReasonText(reason)
            Spacer(modifier = Modifier.height(Dimens.spacingLarge))
        }

        // Card shell (shadow + background + border + clip)
        val shape = RoundedCornerShape(Radii.card)
        // Modifier order matters here: the shadow is applied before clip so it is not cut off, and
        // clip comes before clickable so the press ripple stays inside the rounded shape. The
        // click is attached only when CardSizeHelper says the size is not mini. A tap runs
        // onSeeMore first and then onClick, so mini cards ignore taps on the shell.
        Box(
            modifier = Modifier
                .shadowSubtle(shape)
                .background(
                    color = getPandaStrong(MaterialTheme.colorScheme),
                    shape = shape
                )
                .border(
                    width = 1.dp,
                    color = getZeebraSubtle(MaterialTheme.colorScheme),
                    shape = shape
                )
                .clip(shape)
                // Click for non-mini cards
                .conditional(
                    condition = CardSizeHelper.isNotMini(cardSize),
                    ifTrue = { clickable(onClick = { onSeeMore(); onClick() }) }
                )
        ) {
            // The inner padding is taken from CardSizeHelper.getCardHeight for the given size, so
            // changing that helper changes the spacing of every section inside the shell.
            Column(
                modifier = Modifier.padding(CardSizeHelper.getCardHeight(cardSize)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header (hidden for mini)
                if (cardSize != CardSize.MINI) {
                    // The header's see-more icon calls only onSeeMore, while a tap elsewhere on
                    // the shell calls both onSeeMore and onClick.
                    LessonHeader(showSeeMore = showSeeMore, onClick = onSeeMore)
                    Spacer(modifier = Modifier.height(Dimens.spacingMedium))
                }

                // Cover + Details
                if (isCompactLayout) {
                    // Cover stacked above the details
                    EveCardProgramCover(
                        url = coverAssetUrl,
                        modifier = Modifier.fillMaxWidth(),
                        isLocked = isLocked,
                        isCompleted = isCompleted
                    )

                    // The top padding is the only gap between the stacked cover and the details,
                    // since no spacer sits between them in this branch.
                    LessonDetailsSection(
                        questName = questName,
                        name = name,
                        rating = rating,
                        count = count,
                        modifier = Modifier.padding(top = Dimens.spacingMedium),
                        cardSize = cardSize
                    )
                } else {
                    // Cover beside the details
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Passing false for isCompleted matches the real value, because this
                        // branch runs only when isCompleted is false. Cover and details both use
                        // weight 1f, so they split the row width equally after the large spacer.
                        EveCardProgramCover(
                            url = coverAssetUrl,
                            modifier = Modifier.weight(1f),
                            isLocked = isLocked,
                            isCompleted = false
                        )

                        Spacer(modifier = Modifier.width(Dimens.spacingLarge))

                        LessonDetailsSection(
                            questName = questName,
                            name = name,
                            rating = rating,
                            count = count,
                            modifier = Modifier.weight(1f),
                            cardSize = cardSize
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun EveLessonCard(
    recommendation: EveRecommendation.LessonRecommendation,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Only the content fields and onClick are forwarded. isLocked, showSeeMore and isCompleted
    // stay false, cardSize stays NORMAL, and onSeeMore is a no-op. toIntOrNull turns a non-numeric
    // duration into null, which later hides the duration text; for example, "45" becomes 45, while
    // "45m" becomes null.
    EveLessonCard(
        modifier = modifier,
        reason = recommendation.reason,
        name = recommendation.lesson.name,
        count = recommendation.lesson.duration.toIntOrNull(),
        rating = recommendation.lesson.rating,
        coverAssetUrl = recommendation.lesson.coverAssetUrl,
        questName = recommendation.lesson.questName,
        onClick = onClick
    )
}

@Composable
private fun LessonHeader(
    showSeeMore: Boolean,
    onClick: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Icon and label share the getModest tint so the header reads as one muted unit.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_program_video),
            contentDescription = "lesson icon",
            tint = getModest(MaterialTheme.colorScheme)
        )

        Spacer(modifier = Modifier.width(Dimens.spacingIcon))

        Text(
            text = stringResource(R.string.eve_lesson),
            style = MaterialTheme.typography.headerLabel(),
            color = getModest(MaterialTheme.colorScheme)
        )

        if (showSeeMore) {
            // The weighted spacer takes all remaining row width, pushing the see-more icon to the
            // trailing edge. Without it, the icon would sit right after the label.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.eve_ic_see_more),
                contentDescription = "see more icon",
                modifier = Modifier.clickable(onClick = { onClick() }),
                tint = getZeebraStrong(MaterialTheme.colorScheme)
            )
        }
    }
}

@Composable
private fun LessonDetailsSection(
    questName: String,
    name: String,
    rating: Float,
    count: Int?,
    modifier: Modifier,
    cardSize: CardSize
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title's line limit depends on the card size, and overflow is cut with an ellipsis,
        // so long names never grow the card beyond that limit.
        Text(
            text = name,
            style = MaterialTheme.typography.cardTitle(),
            maxLines = CardSizeHelper.titleMaxLines(cardSize),
            overflow = TextOverflow.Ellipsis,
            color = getEveGbPrimaryFaint(MaterialTheme.colorScheme)
        )

        Spacer(modifier = Modifier.height(Dimens.spacingSmall))

        // The quest caption is formatted through the from_x string resource with questName as its
        // argument, kept to one ellipsized line.
        Text(
            text = stringResource(id = R.string.from_x, questName),
            style = MaterialTheme.typography.caption(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = getDelicate(MaterialTheme.colorScheme)
        )

        // When the size does not allow meta, the function returns here. Title and caption still
        // show, but the rating and duration row is skipped.
        if (!CardSizeHelper.canShowMeta(cardSize)) return

        Spacer(modifier = Modifier.height(Dimens.spacingSmall))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)
            ) {
                // The rating is passed through roundToDecimals(3) and printed with toString, with
                // no further formatting or localisation.
                Text(
                    text = rating.roundToDecimals(3).toString(),
                    style = MaterialTheme.typography.caption(),
                    color = getBlueSet(MaterialTheme.colorScheme)
                )

                Icon(
                    imageVector = Icons.Default.Star,
                    contentDescription = "Rating",
                    modifier = Modifier.size(Dimens.spacingLarge),
                    tint = getYellowSet(MaterialTheme.colorScheme)
                )
            }

            // The bullet and duration appear together only for a positive count. A null count
            // (unparsable duration) or zero leaves the rating alone in the row.
            if (count != null && count > 0) {
                Text(
                    text = "•",
                    style = MaterialTheme.typography.bullet(),
                    color = getBlueSet(MaterialTheme.colorScheme)
                )
                // In inspection mode the text is the literal "8m" and formatHoursMinsShort is not
                // called; otherwise the count is formatted by that extension.
                Text(
                    text = if (LocalInspectionMode.current) "8m" else count.formatHoursMinsShort(),
                    style = MaterialTheme.typography.caption(),
                    color = getBlueSet(MaterialTheme.colorScheme)
                )
            }
        }
    }
}
