/*
 * Lays out a nudge step from top to bottom in a Compose column at least 20dp tall. If the step's
 * content holds an image or video block, a full-width box shows the media with rounded top corners
 * and places the close button over its top-end corner. Otherwise that box holds only the close
 * button. Below it, a 16dp-padded column stacks the header, the markdown, the survey, a row of
 * actions and the footer.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

@Composable
internal fun VerticalLayout(
    step: NudgeStep,
    components: NudgeLayoutComponents,
    modifier: Modifier,
) {
    Column(
        modifier
            .defaultMinSize(minHeight = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first block that is an image or a video is chosen. A null content list, or one with
        // neither kind of block, gives null and takes the close-only branch.
        val media = step.content?.firstOrNull { it is ImageBlockData || it is VideoBlock }

        if (media != null) {
            Box(
                Modifier
                    .fillMaxWidth(),
                propagateMinConstraints = false,
                contentAlignment = Alignment.TopStart,
            ) {
                components.Media(
                    Modifier
                        .clip(RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)),
                )
                // zIndex 10 draws the close button above the media, which is placed first in the
                // same box and would otherwise cover it.
                components.Close(
                    Modifier
                        .align(Alignment.TopEnd)
                        .zIndex(10F),
                )
            }
        } else {
            Box(
                Modifier.fillMaxWidth(),
                propagateMinConstraints = false,
                contentAlignment = Alignment.TopStart,
            ) {
                components.Close(
                    Modifier
                        .align(Alignment.TopEnd),
                )
            }
        }

        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                components.Header()
            }

            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                components.Markdown(5)
            }

            components.Survey()

            // SpaceBetween pushes whatever Actions emits toward both edges of the full-width row,
            // centred vertically with 8dp above and below.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                components.Actions()
            }
            components.Footer()
        }
    }
}
