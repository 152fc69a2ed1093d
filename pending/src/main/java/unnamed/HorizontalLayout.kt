/*
 * Lays out a nudge step as a row. A media pane is added when the step's content holds an image or
 * video block. It sits before a padded text column when the form factor's media position is
 * "left", and after the column otherwise. A close control is drawn over the top-end corner of the
 * whole box.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

/**
 * Container laying out media (if configured) on one side and text content on the other.
 */
@Composable
fun HorizontalLayout(
    step: NudgeStep,
    components: NudgeLayoutComponents,
    modifier: Modifier,
) {
    // Gives the box at least 20.dp of height even when the row measures smaller.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 20.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Box draws later children on top, so the zIndex keeps this control above the row declared
        // after it.
        components.Close(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .zIndex(10f),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            val content = step.content
            val formFactor = step.formFactor
            // A null content list becomes empty through orEmpty, so the loop then finds no media
            // and no pane is added.
            if (content == null || !content.isEmpty()) {
                for (ep in content.orEmpty()) {
                    // Only the first image or video block counts; break ends the scan, so at most
                    // one pane is placed on this side.
                    if (ep is ImageBlockData || ep is VideoBlock) {
                        if (formFactor.mediaPosition() == "left") {
                            // With weight 1f here and on the column, each takes half of the row's
                            // width.
                            MediaContainer(components = components, Modifier.weight(weight = 1f))
                        }
                        break
                    }
                }
            }
            Column(
                modifier = Modifier
                    .weight(weight = 1f)
                    .fillMaxHeight()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(modifier = Modifier.fillMaxWidth()) { components.Header() }
                Row(modifier = Modifier.fillMaxWidth()) { components.Markdown() }
                components.Survey()
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) { components.Actions() }
                components.Footer()
            }
            if (content == null || !content.isEmpty()) {
                for (ep in content.orEmpty()) {
                    if (ep is ImageBlockData || ep is VideoBlock) {
                        // This is the opposite of the check above, so a step with media gets
                        // exactly one pane, on the right for any position other than "left".
                        if (formFactor.mediaPosition() != "left") {
                            MediaContainer(components = components, Modifier.weight(weight = 1f))
                        }
                        break
                    }
                }
            }
        }
    }
}

@Composable
fun MediaContainer(
    components: NudgeLayoutComponents,
    modifier: Modifier,
) {
    // Fills the height given by the row and rounds only the top-end and bottom-end corners to a
    // 6.dp radius.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clip(RoundedCornerShape(topEnd = 6.dp, bottomEnd = 6.dp)),
        contentAlignment = Alignment.TopStart,
    ) { components.Media(modifier = Modifier.fillMaxHeight()) }
}
