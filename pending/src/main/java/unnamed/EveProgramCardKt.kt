/*
 * Renders a rounded, shadowed card that promotes a program, with a cover image, title and author
 * information. EveProgramCard is the entry point: it picks a stacked or side-by-side layout and
 * delegates the header, the cover and the text block to ProgramHeader, ProgramCoverImage and
 * ProgramDetailsSection. CardSize governs several things: whether the reason line and header
 * appear, the inner padding, the title line limit, whether avatars and the lesson count are shown,
 * and whether the card reacts to taps. The overload taking a QuestRecommendation maps its quest
 * fields onto the full card and leaves the rest at their defaults.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.eve.data.model.Author
import com.obdavex.mva.eve.data.model.EveRecommendation

@Composable
fun AuthorsText(
    authors: List<Author>,
    maxLines: Int,
) {
    // Author names are joined by formatNameList using each author's name, and anything past
    // maxLines is cut off with an ellipsis.
    Text(
        text = formatNameList(authors) { it.name },
        color = MaterialTheme.colorScheme.getTextSecondary(),
        style = MaterialTheme.typography.getBody2(),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun EveProgramCard(
    modifier: Modifier,
    reason: String,
    coverAssetUrl: String,
    name: String,
    authors: List<Author>,
    totalLessons: Int,
    isCompleted: Boolean = false,
    isFramed: Boolean = false,
    showAuthors: Boolean = false,
    size: CardSize = CardSize.NORMAL,
    onClick: () -> Unit,
    onLongClick: () -> Unit = {},
) {
    // showAuthors forces the stacked layout even on wider screens, so the cover always spans the
    // full width when authors are requested.
    val isCompactMode = isCompactScreen() || showAuthors
    val cardShape = RoundedCornerShape(Spacing.Space16)

    Column(modifier = modifier) {
        // The reason line is skipped for mini cards and for a reason that is empty or only
        // whitespace, so no empty gap appears above the card.
        if (!size.isMini && !reason.isBlank()) {
            RecommendationReasonText(reason = reason)
            Spacer(modifier = Modifier.height(Dimens.space16))
        }
        // The modifier order matters: the shadow and background are drawn before the border, and
        // clip comes before the click handling, so the touch feedback stays inside the rounded
        // corners.
        Box(
            modifier =
                Modifier
                    .shadowSubtle(shape = cardShape)
                    .background(
                        color = MaterialTheme.colorScheme.getCardBackground(),
                        shape = cardShape,
                    )
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.getCardBorder(),
                        shape = cardShape,
                    )
                    .clip(cardShape)
                    .conditional(condition = size.isClickable()) {
                        // A tap runs onClick and a long press runs onLongClick; this handler is
                        // added only when size.isClickable() holds.
                        combinedClickable(onClick = onClick, onLongClick = onLongClick)
                    },
        ) {
            // The inner padding is taken from size.getCardHeight(), so every CardSize sets its own
            // inset.
            Column(modifier = Modifier.padding(size.getCardHeight())) {
                if (size != CardSize.MINI) {
                    // The chevron in the header only appears on framed cards, and tapping it calls
                    // onLongClick, not onClick.
                    ProgramHeader(showSeeMore = isFramed, onClick = onLongClick)
                    Spacer(modifier = Modifier.height(Dimens.space12))
                }
                // In compact mode the cover sits above the details at full width. Otherwise cover
                // and details share one row, each with weight 1f, so each takes half of the width
                // left after the 16 dp spacer.
                if (isCompactMode) {
                    ProgramCoverImage(
                        coverAssetUrl,
                        Modifier.fillMaxWidth(),
                        isCompleted,
                        showAuthors,
                    )
                    ProgramDetailsSection(
                        name = name,
                        totalLessons = totalLessons,
                        size = size,
                        authors = authors,
                        modifier = Modifier.padding(top = Dimens.space12),
                    )
                } else {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // In the row layout the fourth argument is always false, whatever
                        // showAuthors is.
                        ProgramCoverImage(
                            coverAssetUrl,
                            Modifier.weight(1f),
                            isCompleted,
                            false,
                        )
                        Spacer(modifier = Modifier.width(Dimens.space16))
                        ProgramDetailsSection(
                            name = name,
                            totalLessons = totalLessons,
                            size = size,
                            authors = authors,
                            modifier = Modifier.padding(top = Dimens.space6).weight(1f),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun EveProgramCard(
    programRecommendation: EveRecommendation.QuestRecommendation,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val quest = programRecommendation.quest
    // Only the mandatory values are passed, so isCompleted, isFramed and showAuthors stay false,
    // size stays NORMAL and a long press does nothing.
    EveProgramCard(
        modifier = modifier,
        reason = programRecommendation.reason,
        coverAssetUrl = quest.coverAssetUrl,
        name = quest.name,
        authors = quest.authors,
        totalLessons = maxOf(quest.lessonCount, quest.totalLessonCount),
        onClick = onClick,
    )
}

@Composable
fun ProgramDetailsSection(
    name: String,
    totalLessons: Int,
    size: CardSize,
    authors: List<Author>,
    modifier: Modifier,
) {
    val avatarSize = 40.dp
    // Each following avatar is shifted by three quarters of its size, so they overlap.
    val avatarOverlap = avatarSize * 0.75f
    // At most three avatars are drawn, but AuthorsText still lists every author by name.
    val avatars = authors.take(3)
    Column(modifier = modifier) {
        Text(
            text = name,
            color = MaterialTheme.colorScheme.getZeebra(),
            style = MaterialTheme.typography.getHeadline4(),
            maxLines = size.titleMaxLines,
            overflow = TextOverflow.Ellipsis,
        )
        // A card that can show meta gets 8 dp below the title, any other card 4 dp.
        Spacer(
            modifier =
                Modifier.height(
                    if (size.canShowMeta()) {
                        Dimens.space8
                    } else {
                        Dimens.space4
                    },
                ),
        )
        // Without meta, only a single line of author names follows the title, with no avatars and
        // no lesson count.
        if (!size.canShowMeta()) {
            AuthorsText(maxLines = 1, authors = authors)
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The width covers the last avatar's offset plus its own size: three authors give
                // 40 + 30 × 2 = 100 dp, one author gives 40 dp, and with no authors the expression
                // gives 10 dp.
                Box(modifier = Modifier.width(avatarSize + avatarOverlap * (avatars.size - 1))) {
                    // Every avatar is anchored at the top-left and moved right by index × 30 dp;
                    // because later children of a Box are drawn on top, each avatar covers the
                    // right part of the one before it.
                    avatars.forEachIndexed { index, author ->
                        AsyncImage(
                            url = author.avatarAsset,
                            modifier =
                                Modifier
                                    .align(Alignment.TopStart)
                                    .offset(x = avatarOverlap * index)
                                    .size(avatarSize)
                                    .clip(CircleShape),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                Spacer(modifier = Modifier.width(Dimens.space10))
                Column(horizontalAlignment = Alignment.Start) {
                    AuthorsText(maxLines = 2, authors = authors)
                    Spacer(modifier = Modifier.height(Dimens.space8))
                    // The lesson count is inserted into the program_lessons_x string and shown as
                    // a small chip with a light border and rounded corners.
                    Text(
                        text = stringResource(R.string.program_lessons_x, totalLessons),
                        color = MaterialTheme.colorScheme.getEveGbPrimaryFaint(),
                        style = MaterialTheme.typography.getBody1(),
                        modifier =
                            Modifier
                                .background(
                                    color = MaterialTheme.colorScheme.getCard(),
                                    shape = RoundedCornerShape(Spacing.Space4),
                                )
                                .border(
                                    width = Dp(0.5f),
                                    color = MaterialTheme.colorScheme.getBorderLight(),
                                    shape = RoundedCornerShape(Spacing.Space4),
                                )
                                .padding(horizontal = Dimens.space6, vertical = Dimens.space2),
                    )
                }
            }
        }
    }
}

@Composable
fun ProgramHeader(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    showSeeMore: Boolean,
) {
    // The row always holds the program icon and label, and a trailing chevron is added only when
    // requested.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_program_video),
            contentDescription = "program icon",
            tint = MaterialTheme.colorScheme.getModest(),
        )
        Spacer(modifier = Modifier.width(Dimens.space6))
        Text(
            text = stringResource(R.string.eve_program),
            color = MaterialTheme.colorScheme.getModest(),
            style = MaterialTheme.typography.getOverline(),
        )
        if (showSeeMore) {
            // This weighted spacer fills the free width, which pushes the chevron to the row's end
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            // Only this chevron responds to taps; the icon and label in the header are not
            // clickable themselves.
            Icon(
                imageVector = ImageVector.vectorResource(unnamed.ui.R.drawable.ic_chevron_right),
                contentDescription = "see more icon",
                modifier =
                    Modifier.clickable(onClick = onClick),
                tint = MaterialTheme.colorScheme.getZeebraStrong(),
            )
        }
    }
}
