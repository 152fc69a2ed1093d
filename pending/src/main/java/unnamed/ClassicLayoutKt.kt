/*
 * Lays out a nudge step as a box holding an optional close button over a padded column. The column
 * has a scrollable area with header, optional title, body and content, followed by actions and
 * footer. Every piece is drawn by the supplied NudgeLayoutComponents. The step decides the close
 * button's side, the title alignment and, together with the config, whether actions are spaced.
 * Compact mode drops the close button and the footer.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp

@Composable
fun ClassicLayout(step: NudgeStep, components: NudgeLayoutComponents, modifier: Modifier = Modifier,
    compact: Boolean = false) {
    Box {
        if (!compact) {
            // The button sits at the top start when the form factor's position is END and at the
            // top end otherwise. The raised zIndex keeps it drawn above the content box that
            // follows it in this Box.
            components.CloseButton(
                Modifier
                    .align(if (step.formFactor.position == Position.END) Alignment.TopStart else Alignment.TopEnd)
                    .zIndex(10.0f)
            )
        }
        Box(
            modifier
                .defaultMinSize(minHeight = 20.dp)
                .padding(NudgeTheme.theme.padding.dp)
        ) {
            Column {
                // The weight lets this scrollable column take only the height left after the
                // actions column, so actions stay below it rather than scrolling away. The fill
                // flag is true only in compact mode, where the column is forced to occupy its
                // whole share.
                Column(
                    Modifier
                        .weight(1.0f, compact)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(NudgeTheme.theme.spacing.dp)
                ) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                        components.Header(Modifier.fillMaxWidth())
                    }
                    // The title row is only shown when at least one title has text.
                    val titles = step.content.filterIsInstance<TitleBlock>()
                    if (titles.any { it.title.text.isNotEmpty() }) {
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                            // The numeric code is passed to Title unchanged, and any unlisted
                            // position falls back to the START value.
                            val titleAlignment = when (step.formFactor.alignment) {
                                Position.START -> 2
                                Position.CENTER -> 4
                                Position.END -> 3
                                else -> 2
                            }
                            components.Title(titleAlignment)
                        }
                    }
                    components.Body()
                    components.Content()
                }
                val hasButtons = step.content.filterIsInstance<ButtonBlock>().isNotEmpty()
                val spacedActions = components.config.spacedActions
                // Actions are spaced by the theme spacing only when the step has a button block
                // and the config enables spaced actions, otherwise they stack from the top.
                val verticalArrangement: Arrangement.Vertical = if (hasButtons && spacedActions) {
                    Arrangement.spacedBy(NudgeTheme.theme.spacing.dp)
                } else {
                    Arrangement.Top
                }
                Column(verticalArrangement = verticalArrangement) {
                    components.Actions()
                    if (!compact) {
                        components.Footer()
                    }
                }
            }
        }
    }
}
