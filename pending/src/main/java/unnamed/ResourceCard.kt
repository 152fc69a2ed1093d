/*
 * Declares the ResourceCard data holder and renders an audio recommendation as a rounded,
 * clickable card in Compose. The recommendation overload unwraps its resource and delegates to the
 * EveResource version. That version places a gradient icon tile from GradientIconContainer beside
 * a column with the title, an optional author and an optional duration. Shapes, colors and spacing
 * all come from theme and token values.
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.data.model.EveResource

/**
 * Its toString reports the class as OnResource and lists every field; every field except
 * reactionSummary is nullable.
 */
data class ResourceCard(
    val shortEditorialKind: String?,
    val tags: List<String?>?,
    val author: Author37?,
    val ctaQuest: CtaQuest?,
    val cta: CtaWrapper?,
    val coverAsset: CoverImage?,
    val mediaAsset: MediaAssets?,
    val reactionSummary: ReactionSummary,
) {
    override fun toString(): String =
        "OnResource(shortEditorialKind=$shortEditorialKind, tags=$tags, author=$author, ctaQuest=$ctaQuest, cta=$cta, coverAsset=$coverAsset, mediaAsset=$mediaAsset, reactionSummary=$reactionSummary)"
}

/**
 * Passes only the resource along, so nothing else in the recommendation affects the card.
 */
@Composable
fun EveHybridAudioCard(
    resourceRecommendation: EveRecommendation.ResourceRecommendation,
    modifier: Modifier,
    onClick: () -> Unit
) {
    EveHybridAudioCard(resourceRecommendation.resource, modifier = modifier, onClick = onClick)
}

@Composable
fun EveHybridAudioCard(
    resource: EveResource,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // One shape is shared by the background, the border and the clip, so all three follow the same
    // corners.
    val shape = RoundedCornerShape(Spacing.cornerRadius)

    // Modifier order matters here. Clip comes before clickable so the press ripple stays inside
    // the rounded corners, and padding comes last so the padded area is still clickable.
    Box(
        modifier =
            modifier
                .background(
                    color = MaterialTheme.colorScheme.pandaModerate,
                    shape = shape,
                ).border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.borderLight,
                    shape = shape,
                ).clip(shape)
                .clickable(onClick = onClick)
                .padding(SpacingTokens.space20),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            GradientIconContainer(
                painter = ImageVector.vectorResource(R.drawable.icon_audio_v2),
            )

            Spacer(modifier = Modifier.width(SpacingTokens.space20))

            // weight(1f) gives the column the width left over after the icon and spacer, so long
            // titles ellipsize instead of pushing the row wider.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = resource.title,
                    color = MaterialTheme.colorScheme.zeebra,
                    style = MaterialTheme.typography.headline4,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )

                // The spacer sits inside the check, so an empty author name leaves no extra gap.
                if (resource.author.name.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(SpacingTokens.space6))

                    Text(
                        text = resource.author.name,
                        color = MaterialTheme.colorScheme.modest,
                        style = MaterialTheme.typography.body2,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

                // Added even when no duration follows, which leaves a trailing gap under the
                // author or title.
                Spacer(modifier = Modifier.height(SpacingTokens.space6))

                // totalDuration is a string. A non-numeric value such as "abc" or "5m" yields null
                // and hides the duration line, while "480" becomes 480.
                val durationSec = resource.totalDuration.toIntOrNull()
                if (durationSec != null) {
                    val isPreview = LocalInspectionMode.current
                    // Fixed sample text in previews
                    val durationText = if (isPreview) "8m" else formatHoursMinsShort(durationSec)
                    Text(
                        text = durationText,
                        color = MaterialTheme.colorScheme.modest,
                        style = MaterialTheme.typography.body3,
                    )
                }
            }
        }
    }
}

/**
 * Draws a 36 dp rounded tile filled with a left-to-right gradient between the two subtle Eve
 * colors and outlined in the first of them. The given vector is centered at 24 dp.
 */
@Composable
fun GradientIconContainer(
    painter: ImageVector,
    modifier: Modifier = Modifier,
) {
    val colors =
        listOf(
            MaterialTheme.colorScheme.eveGbPrimarySubtle,
            MaterialTheme.colorScheme.eveGbSecondarySubtle,
        )

    val shape = RoundedCornerShape(8.dp)
    Box(
        modifier =
            modifier
                .size(36.dp)
                .background(
                    brush =
                        Brush.horizontalGradient(
                            colors = colors,
                        ),
                    shape = shape,
                ).border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.eveGbPrimarySubtle,
                    shape = shape,
                ),
        contentAlignment = Alignment.Center,
    ) {
        // The content description is fixed as Audio icon, whatever vector is passed in.
        Icon(
            imageVector = painter,
            contentDescription = "Audio icon",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.modest,
        )
    }
}
