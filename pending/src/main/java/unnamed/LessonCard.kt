/*
 * Draws a clickable lesson card: a bordered, rounded box with a gradient icon tile on the left and
 * a text column beside it holding the title, an optional description and a label row built from
 * the lesson's progress and duration. EveHybridLessonRecommendationCard only takes the lesson out
 * of a recommendation and passes it to EveHybridLessonCard with the same modifier and click
 * handler. GradientIconContainer supplies the icon tile.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.eve.data.model.EveLesson
import com.obdavex.mva.eve.data.model.EveRecommendation

@Composable
fun EveHybridLessonCard(
    lesson: EveLesson,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // One shape feeds background, border and clip so all three follow the same corners. clip comes
    // before clickable so the press ripple stays inside them, and padding comes last so the whole
    // padded area reacts to taps.
    val shape = RoundedCornerShape(CardCornerRadius)
    Box(
        modifier = modifier
            .background(
                MaterialTheme.colorScheme.cardBackground,
                shape = shape
            )
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.cardBorder,
                shape = shape
            )
            .clip(shape)
            .clickable { onClick() }
            .padding(CardPadding)
    ) {
        Row {
            GradientIconContainer(
                icon = ImageVector.vectorResource(R.drawable.ic_eve_hybrid_lesson)
            )

            Spacer(modifier = Modifier.width(CardPadding))

            // Weight 1 gives the text column all the width left after the icon and gap, so long
            // titles stop at two lines and ellipsize instead of pushing the card wider.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = lesson.title,
                    style = MaterialTheme.typography.cardTitle,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    color = MaterialTheme.colorScheme.textPrimary
                )

                // An empty description drops both the text and its spacer, so the title is
                // followed by a single TextSpacing gap before the label row.
                if (lesson.description.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(TextSpacing))

                    Text(
                        text = lesson.description,
                        style = MaterialTheme.typography.cardBody,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = MaterialTheme.colorScheme.textSecondary
                    )
                }

                Spacer(modifier = Modifier.height(TextSpacing))

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Kotlin's uppercase() uses the invariant locale, and the progress value is
                    // appended in its string form after one space.
                    Text(
                        text = stringResource(R.string.eve_lesson).uppercase() + " " + lesson.progress,
                        style = MaterialTheme.typography.cardLabel,
                        color = MaterialTheme.colorScheme.textSecondary
                    )

                    // Duration arrives as a string and is shown only if it parses as a whole
                    // number of seconds: "480" gives 480 and renders the bullet and the duration,
                    // while "", "8.5" or "abc" give null and skip both.
                    lesson.duration.toIntOrNull()?.let { durationInSeconds ->
                        Text(
                            text = " \u2022 ",
                            style = MaterialTheme.typography.cardCaption,
                            color = MaterialTheme.colorScheme.textSecondary
                        )

                        // Fixed placeholder while rendered in the IDE preview
                        val durationString = if (LocalInspectionMode.current) {
                            "8m"
                        } else {
                            formatDuration(durationInSeconds)
                        }
                        Text(
                            text = durationString,
                            style = MaterialTheme.typography.cardCaption,
                            color = MaterialTheme.colorScheme.textSecondary
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun EveHybridLessonRecommendationCard(
    lessonRecommendation: EveRecommendation.LessonRecommendation,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    EveHybridLessonCard(
        lesson = lessonRecommendation.lesson,
        modifier = modifier,
        onClick = onClick
    )
}

@Composable
fun GradientIconContainer(
    icon: ImageVector,
    modifier: Modifier = Modifier
) {
    // The tile is a 36dp square with 8dp corners, and its border reuses the gradient's start
    // color, so the outline blends into the left edge.
    Box(
        modifier = modifier
            .size(36.dp)
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        MaterialTheme.colorScheme.iconGradientStart,
                        MaterialTheme.colorScheme.iconGradientEnd
                    )
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.iconGradientStart,
                shape = RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The content description is a fixed English string rather than a string resource, so
        // screen readers hear it untranslated.
        Icon(
            imageVector = icon,
            contentDescription = "Lesson icon",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.textSecondary
        )
    }
}
