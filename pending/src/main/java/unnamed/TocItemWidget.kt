/*
 * Renders one table-of-contents entry for a quest page as a rounded, clickable card. TocItemWidget
 * works out from the quest state, access and page flags whether the page is locked, current or the
 * resume page. It then picks the trailing action icon and background and hands them to CompactItem
 * or WideItem, depending on isCompactWidth(). Both layouts load the cover through getCoverPainter
 * and draw it with CoverImage: square for audio or meditation types, 16:9 otherwise. They place
 * the CardContentView text beside or below the cover, with a LessonOptions icon that passes the
 * page to onLessonOptions, while a tap elsewhere on the card sends a CLICKED event through
 * onEvent.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState

import java.util.Locale

@Composable
private fun CardContentView(
    modifier: Modifier,
    label: String?,
    page: Page,
    isLocked: Boolean,
    isCurrent: Boolean,
) {
    // The duration is truncated to a whole Int before formatting, and the duration line is left
    // out whenever the formatted text comes back empty.
    val duration = page.duration.toInt().formatHoursMinsLocalized()
    val authorName = page.authorNames?.conjugate()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // label is nullable, and a Kotlin string template writes a null label as the text null, so
        // a null label still yields a line such as "null 3" for position 3.
        Text(
            text = "$label ${page.position}",
            style = MaterialTheme.typography.caption3,
        )

        Text(
            modifier = Modifier.padding(top = SpacingTokens.space4),
            text = page.name,
            color = MaterialTheme.colorScheme.potent,
            style = MaterialTheme.typography.headline4,
        )
        // A null author list skips the line through the safe call, and a blank result is skipped
        // by the check inside, so no empty padded Text is laid out.
        authorName?.let {
            if (it.isNotBlank()) {
                Text(
                    modifier = Modifier.padding(top = SpacingTokens.space4),
                    text = it,
                    color = MaterialTheme.colorScheme.potent,
                    style = MaterialTheme.typography.caption2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        if (duration.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(top = SpacingTokens.space4),
                text = duration,
                color = MaterialTheme.colorScheme.delicate,
                style = MaterialTheme.typography.caption3,
            )
        }
        // The two badges are independent, so a page that is both locked and current shows both
        // labels stacked in this order.
        if (isLocked) {
            PreviewLabelWidget(stringResource(id = R.string.label_locked))
        }
        if (isCurrent) {
            PreviewLabelWidget(stringResource(id = R.string.label_your_current_lesson))
        }
    }
}

@Composable
private fun getCoverPainter(page: Page): AsyncImagePainter {
    // If coverAsset or its url is null, the safe call yields null and toString turns it into the
    // text null, which still goes through composeResizeURL and into the request.
    val url =
        page.coverAsset?.url
            .toString()
            .composeResizeURL()

    // The painter is remembered across recompositions, and the same placeholder drawable is shown
    // while loading and again if the load fails.
    return rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).apply {
            data(url)
            placeholder(R.drawable.placeholder_dummy)
            error(R.drawable.placeholder_dummy)
        }.build()
    )
}

@Composable
fun PreviewLabelWidget(label: String) {
    // Uppercasing with Locale.ROOT keeps the badge text the same whatever the device locale, for
    // example for the dotted and dotless i in Turkish.
    Text(
        text = label.uppercase(Locale.ROOT),
        modifier = Modifier
            .padding(top = SpacingTokens.space4)
            .withLabelShape()
            .background(MaterialTheme.colorScheme.zeebra)
            .padding(horizontal = SpacingTokens.space4),
        color = MaterialTheme.colorScheme.panda,
        style = MaterialTheme.typography.overline,
    )
}

@Composable
private fun CoverImage(
    modifier: Modifier,
    painter: AsyncImagePainter,
    isCompleted: Boolean,
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Clipping before background keeps the box colour inside the rounded corners, where it
        // shows behind any transparent or not yet loaded part of the cover.
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = modifier
                .clip(RoundedCornerShape(SpacingTokens.space8))
                .background(MaterialTheme.colorScheme.box),
        )
        // The completed badge is drawn over the cover's bottom-end corner, with the cover's own
        // modifier setting the size of the Box.
        if (isCompleted) {
            Icon(
                painter = painterResource(id = R.drawable.ic_completed_page),
                contentDescription = null,
                modifier = Modifier
                    .padding(SpacingTokens.space4)
                    .width(16.dp)
                    .align(Alignment.BottomEnd),
                tint = MaterialTheme.colorScheme.whiteOnDark,
            )
        }
    }
}

@Composable
private fun WideItem(
    page: Page,
    modifier: Modifier,
    type: String?,
    label: String?,
    isLocked: Boolean,
    isCurrent: Boolean,
    actionIconId: Int,
    onLessonOptions: (page: Page) -> Unit,
) {
    val painter = getCoverPainter(page)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The type match ignores case, and a null or any other type falls through to the
        // full-width 16:9 cover.
        if ("audio".equals(type, true) || "meditation".equals(type, true)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CoverImage(
                    modifier = Modifier
                        .width(126.dp)
                        .aspectRatio(1f),
                    painter = painter,
                    isCompleted = page.completed,
                )
            }
        } else {
            CoverImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f),
                painter = painter,
                isCompleted = page.completed,
            )
        }
        // CardContentView is the only weighted child, so it takes all the width left after the
        // fixed 12dp LessonOptions icon and its padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.space4)
                .padding(top = SpacingTokens.space8),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            CardContentView(
                modifier = Modifier
                    .padding(top = SpacingTokens.space8)
                    .weight(0.8f),
                label = label,
                page = page,
                isLocked = isLocked,
                isCurrent = isCurrent,
            )

            LessonOptions(
                modifier = Modifier
                    .padding(SpacingTokens.space4)
                    .width(12.dp),
                iconId = actionIconId,
                onClick = {
                    onLessonOptions(page)
                },
            )
        }
    }
}

@Composable
private fun CompactItem(
    page: Page,
    modifier: Modifier,
    type: String?,
    label: String?,
    isLocked: Boolean,
    isCurrent: Boolean,
    actionIconId: Int,
    onLessonOptions: (page: Page) -> Unit,
) {
    val painter = getCoverPainter(page)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if ("audio".equals(type, ignoreCase = true) || "meditation".equals(type, ignoreCase = true)
        ) {
            // The 128x72 box is the same footprint as a 128dp-wide 16:9 cover (128 × 9 / 16 = 72),
            // so square audio thumbnails stay aligned with video thumbnails in the list.
            Box(
                modifier = Modifier
                    .width(128.dp)
                    .height(72.dp),
                contentAlignment = Alignment.Center
            ) {
                CoverImage(
                    modifier =
                    Modifier
                        .width(72.dp)
                        .height(72.dp),
                    painter = painter,
                    isCompleted = page.completed
                )
            }
        } else {
            CoverImage(
                modifier =
                Modifier
                    .width(128.dp)
                    .aspectRatio(16f / 9f),
                painter = painter,
                isCompleted = page.completed
            )
        }

        Spacer(modifier = Modifier.width(SpacingTokens.space12))

        // fillMaxWidth here fills only what remains after the cover and spacer, and SpaceBetween
        // pushes the options icon to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            CardContentView(
                modifier = Modifier
                    .padding(top = SpacingTokens.space8)
                    .weight(0.8f),
                label = label,
                page = page,
                isLocked = isLocked,
                isCurrent = isCurrent
            )
            val paddingHorizontal = SpacingTokens.space8
            Spacer(modifier = Modifier.width(paddingHorizontal))

            // The icon overrides the row's Top alignment and sits vertically centred against the
            // text column.
            LessonOptions(
                modifier =
                Modifier
                    .padding(SpacingTokens.space4)
                    .height(12.dp)
                    .align(Alignment.CenterVertically),
                iconId = actionIconId,
                onClick = {
                    onLessonOptions(page)
                }
            )
        }
    }
}

@Composable
private fun LessonOptions(modifier: Modifier, iconId: Int, onClick: () -> Unit) {
    // The icon takes its tint from the theme, so the action drawables render in the delicate
    // colour whatever colours they carry.
    Image(
        painter = painterResource(id = iconId),
        contentDescription = "lesson options",
        modifier = modifier.clickable(onClick = onClick),
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.delicate),
    )
}

@Composable
fun TocItemWidget(
    quest: Quest,
    page: Page,
    label: String?,
    type: String?,
    modifier: Modifier,
    hasAccess: Boolean,
    onEvent: (event: TableOfContentsContract.Event) -> Unit,
    onLessonOptions: (page: Page) -> Unit,
) {
    // These are the defaults, a lock icon on the surface colour, which the branches below
    // overwrite where needed.
    var actionIconId = R.drawable.ic_lock_outlined
    var backGroundColor = MaterialTheme.colorScheme.surface
    // isLocked has no initial value; every path through the when below assigns it, which the
    // compiler checks before it is read.
    var isLocked: Boolean
    val currentPage = quest.userProgress.currentPage
    // A page counts as current only when the quest has started and not ended, is not self-paced,
    // and this page's id matches the progress's current page; a null current page means no page is
    // current.
    val isCurrent = quest.hasStarted() &&
        currentPage != null &&
        page.id == currentPage.id
        && !quest.hasEnded() &&
        !quest.isSelfPacedLearning()
    val questState = quest.questState

    when (questState) {
        // Before the quest is under way, only preview pages can be locked, and only when the user
        // lacks access or does not own the quest. For example, preview true, hasAccess true and
        // owned false gives locked true.
        QuestState.Subscribe, QuestState.BeginQuest -> {
            isLocked = page.preview && (!hasAccess || !quest.owned)
            // The ellipsis replaces the lock for owners with access whose quest supports learning
            // mode, and for preview pages when there is no access; every other case keeps the lock
            // icon.
            actionIconId =
                if (hasAccess) {
                    if (quest.owned && quest.isSupportLearningMode()) {
                        R.drawable.ic_ellipsis
                    } else {
                        actionIconId
                    }
                } else {
                    if (page.preview) {
                        R.drawable.ic_ellipsis
                    } else {
                        actionIconId
                    }
                }
        }
        else -> {
            // Once the quest is in progress, the resume page is highlighted with the card colour
            // and unlocked, but only while the completed day count differs from the total day
            // count.
            if (quest.questTotalCompletedDays != quest.questTotalDays &&
                page.id == quest.userProgress.resumePage?.id
            ) {
                backGroundColor = MaterialTheme.colorScheme.card
                actionIconId = R.drawable.ic_ellipsis
                isLocked = false
            } else if (page.locked) {
                if (page.preview && (questState == QuestState.BeginQuest || questState == QuestState.Subscribe)) {
                    actionIconId = R.drawable.ic_ellipsis
                    isLocked = true
                } else {
                    isLocked = false
                }
            } else {
                // An unlocked page in a running quest always gets the ellipsis and is never shown
                // as locked.
                actionIconId = R.drawable.ic_ellipsis
                isLocked = false
            }
        }
    }

    // The modifier order matters: clip comes before background so the card is rounded, and
    // clickable comes before the padding so the padded area is also tappable and the ripple stays
    // inside the rounded shape.
    val boxModifier = modifier
        .semantics {
            // Every item gets this same fixed description, whatever its page.
            contentDescription = "TOC ITEM"
        }
        .clip(RoundedCornerShape(SpacingTokens.space8))
        .background(backGroundColor)
        .clickable(
            onClick = {
                onEvent(
                    TableOfContentsContract.Event.CLICKED(
                        true,
                        quest,
                        page,
                        hasAccess,
                    )
                )
            }
        )
        .padding(horizontal = SpacingTokens.space8, vertical = SpacingTokens.space16)

    // Both layouts receive the same decorated modifier and computed flags, so only the arrangement
    // differs between compact and wide widths.
    if (isCompactWidth()) {
        CompactItem(page, boxModifier, type, label, isLocked, isCurrent, actionIconId, onLessonOptions)
    } else {
        WideItem(page, boxModifier, type, label, isLocked, isCurrent, actionIconId, onLessonOptions)
    }
}
