/*
 * Compose card for a mastery discovery item with a 16:9 rounded shape. It shows a shimmer
 * placeholder while loading or when no item is given. Otherwise it shows the cropped cover image,
 * a dark gradient along the bottom, a class-mode badge on the left and a green checklist icon on
 * the right. Its width comes from adaptiveWidth, driven by fraction and isTablet. Clicks are
 * enabled only when real content is shown.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.view.ClassModeBadge
import com.obdavex.mva.programs.domain.model.MasteryDiscoveryItem

@Composable
fun RevisitMasteryCard(
    modifier: Modifier,
    item: MasteryDiscoveryItem?,
    isLoading: Boolean = false,
    fraction: Float = 1f,
    isTablet: Boolean,
    onClick: () -> Unit,
) {
    // A null item counts as loading, so isLoading=false with item=null still shows the shimmer and
    // disables clicks.
    val isPlaceholder = isLoading || item == null
    val shape = RoundedCornerShape(Spacing.Space16)

    // The test tag falls back to "loading" without an item. aspectRatio derives the height from
    // the adaptive width (1.7777778 is 16/9, so a 320dp-wide card is 180dp tall). remember keeps
    // the same click lambda until onClick changes.
    Box(
        modifier = modifier
            .testTag("revisit_mastery_card_${item?.id ?: "loading"}")
            .adaptiveWidth(0.367f, 0.87f, 0.245f, fraction, isTablet)
            .aspectRatio(1.7777778f)
            .clip(shape)
            .clickable(remember(onClick) { { onClick() } }, !isPlaceholder),
    ) {
        when {
            isPlaceholder -> {
                Box(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxSize()
                        .shimmerEffect(cornerRadius = Spacing.Space16),
                )
            }

            else -> {
                // The item is non-null on this branch because isPlaceholder is false, so the
                // empty-string fallback only satisfies the nullable type.
                urlImageCompact(
                    url = item?.coverImageUrl ?: "",
                    modifier = androidx.compose.ui.Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )

                // A 52dp strip fades from transparent to 60% black at the bottom edge. It is drawn
                // after the image so it sits above it and below the row that follows.
                Box(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .align(androidx.compose.ui.Alignment.BottomCenter)
                        .background(
                            androidx.compose.ui.graphics.Brush.verticalGradient(
                                colors = listOf(
                                    androidx.compose.ui.graphics.Color.Transparent,
                                    androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.6f),
                                ),
                            ),
                        ),
                )

                // The row is pinned to the bottom. Because the inner row is weighted, the icon is
                // pushed to the right edge.
                androidx.compose.foundation.layout.Row(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .align(androidx.compose.ui.Alignment.BottomCenter)
                        .padding(horizontal = Dimens.space12, vertical = Dimens.space16),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                ) {
                    // weight(1f) gives this row all the width the icon leaves, with 8dp between
                    // any badges.
                    Row(
                        modifier = androidx.compose.ui.Modifier.weight(1f),
                        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dimens.space8),
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    ) {
                        ClassModeBadge()
                    }

                    // A null contentDescription marks the icon as decorative for accessibility
                    // services.
                    androidx.compose.material3.Icon(
                        imageVector = androidx.compose.ui.graphics.vector.ImageVector.vectorResource(
                            id = com.obdavex.mva.core.R.drawable.ic_checklist_circle,
                        ),
                        contentDescription = null,
                        modifier = androidx.compose.ui.Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.green,
                    )
                }
            }
        }
    }
}
