/*
 * Renders a card with up to four of the latest achievement badges from a growth-progress model,
 * plus a clickable header that passes the current Context to the caller's callback.
 * AccountAchievementsWidget picks one of three bodies: a shimmer placeholder when the achievements
 * are null, an empty-state prompt when the list is empty, or a row of BadgeImage items otherwise.
 * The legacy variant uses SectionTitleWidget and a FlowRow grid instead, and shows only the title
 * while the data is null. BadgeImage loads each image with Coil, tints it with the card colour
 * while loading or after an error, and fades locked badges.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.obdavex.mva.core.R
import com.obdavex.mva.progress.domain.model.CurrentGrowthProgressModel
import com.obdavex.mva.progress.domain.model.LatestAchievement

@Composable
fun AccountAchievementsWidget(
    model: CurrentGrowthProgressModel?,
    onTrackProgressEntryClicked: (Context) -> Unit,
) {
    // The Context is read here, during composition, because the click lambda runs outside
    // composition and cannot read LocalContext itself.
    val context = LocalContext.current
    // This is null both when the model is null and when its list is null, and both cases are
    // treated as still loading.
    val achievements = model?.latestAchievements

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Spacing.Space16))
            .background(MaterialTheme.colorScheme.getCard())
            .padding(SpacingTokens.space20),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space16),
        horizontalAlignment = Alignment.Start,
    ) {
        BadgesHeader(
            navigationAction = {
                onTrackProgressEntryClicked(context)
            }
        )

        // The null branch must come first so that the later branches can call isEmpty on a
        // non-null list. take(4) cuts longer lists to their first four items. Shorter lists are
        // shown as they are, spread by SpaceBetween.
        when {
            achievements == null -> BadgesShimmer()
            achievements.isEmpty() -> EmptyAchievement()
            else -> BadgesRow(achievements.take(4))
        }
    }
}

@Composable
fun BadgeImage(url: String, isUnlocked: Boolean) {
    // The same drawable is used for the placeholder and the error image, so a failed load looks
    // like one that is still loading.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url.composeResizeURL())
            .placeholder(R.drawable.performer_placeholder)
            .error(R.drawable.performer_placeholder)
            .build()
    )

    // The painter's state is read during composition, so this tint is chosen again as the load
    // moves on. While loading or after an error, the placeholder is tinted with the card
    // background colour so it blends in. On success no filter is applied.
    val colorFilter = when {
        painter.state is AsyncImagePainter.State.Loading ||
                painter.state is AsyncImagePainter.State.Error -> {
            ColorFilter.tint(MaterialTheme.colorScheme.getCard())
        }

        else -> null
    }

    // Locked badges are drawn at 0.2 alpha and unlocked ones at full opacity. A null
    // contentDescription marks the image as decorative.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .size(66.dp)
            .alpha(if (isUnlocked) 1f else 0.2f),
        colorFilter = colorFilter
    )
}

/**
 * The whole row is clickable. The title's weight(1f) pushes the arrow icon to the trailing edge.
 */
@Composable
fun BadgesHeader(navigationAction: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { navigationAction() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.badges),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.getPotent(),
            style = MaterialTheme.typography.getHeadline3(),
        )

        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.arrow_right_nav),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.getDim(),
        )
    }
}

@Composable
fun BadgesRow(achievements: List<LatestAchievement>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // A missing image gives an empty URL string. A badge counts as unlocked only when its
        // status equals UNLOCKED exactly.
        achievements.forEach { achievement ->
            val imageUrl = achievement.unlockedStaticImage?.url.orEmpty()
            BadgeImage(imageUrl, achievement.status == AchievementStatus.UNLOCKED)
        }
    }
}

@Composable
fun BadgesShimmer() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Four placeholders match the widget's maximum badge count and the 66dp badge size.
        // RoundedCornerShape(100) is a 100 percent corner, which makes each box a circle.
        repeat(4) {
            Box(
                modifier = Modifier
                    .size(66.dp)
                    .clip(RoundedCornerShape(100))
                    .shimmerEffect(),
            )
        }
    }
}

@Composable
fun EmptyAchievement() {
    // This is shown only for an empty, non-null list, and it asks the user to earn a first badge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.getBorderMedium(),
                shape = RoundedCornerShape(Spacing.Space12)
            )
            .padding(horizontal = SpacingTokens.space20, vertical = SpacingTokens.space40),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space28),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.award),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = MaterialTheme.colorScheme.getDim(),
        )

        Text(
            text = stringResource(id = R.string.get_your_first_badge),
            color = MaterialTheme.colorScheme.getDelicate(),
            style = MaterialTheme.typography.getBody2(),
        )
    }
}

@Composable
fun AccountAchievementsWidgetLegacy(
    model: CurrentGrowthProgressModel?,
    onTrackProgressEntryClicked: (Context) -> Unit,
) {
    val context = LocalContext.current
    val achievements = model?.latestAchievements

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionTitleWidget(
            title = R.string.badges,
            subtitle = R.string.your_progress,
            navigationAction = {
                onTrackProgressEntryClicked(context)
            },
        )

        when {
            // The comparisons with true make a null list fail both conditions, so nothing is drawn
            // below the title while loading.
            achievements?.isEmpty() == true -> EmptyAchievement()
            achievements?.isNotEmpty() == true -> {
                LegacyAchievementsWidget(achievements.take(4))
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LegacyAchievementsWidget(achievements: List<LatestAchievement>) {
    // Expanded widths allow at most 4 badges per line, each sized to 25% of the width. Other
    // widths allow 2, each at 50%.
    val (noOfItemsPerLine, fillMaxWidthPercent) = if (isExpandedWidth())
        Pair(4, 0.25f)
    else
        Pair(2, 0.5f)

    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingTokens.space16)
            .testTag(stringResource(R.string.cd_collection_achievements)),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space16),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space32),
        maxItemsInEachRow = noOfItemsPerLine
    ) {
        achievements.forEach { achievement ->
            val imageUrl = achievement.unlockedStaticImage?.url.orEmpty()

            // Each badge sits in a fractional-width column that centres it horizontally in its
            // cell.
            Column(
                modifier = Modifier.fillMaxWidth(fillMaxWidthPercent),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                BadgeImage(imageUrl, achievement.status == AchievementStatus.UNLOCKED)
            }
        }
    }
}
