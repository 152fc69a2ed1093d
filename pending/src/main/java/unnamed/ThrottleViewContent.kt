/*
 * Renders a debug panel describing the throttle state of one nudge. A status message appears only
 * for warnings. Below it, a row shows the survey or guide limit read from the simulation context,
 * followed by an ignore-limits row. Tapping that row or its info button flips ignoreLimits, which
 * shows a tooltip above the row. The switch shows enabled and forwards taps to the
 * NudgeController. The caller owns ignoreLimits, passed in as MutableState.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ThrottleViewContent(
    status: RowIcon,
    throttleItem: Nudge?,
    throttleConfig: SimulationContext?,
    ignoreLimits: MutableState<Boolean>,
    enabled: Boolean,
    onToggle: NudgeController,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Status icon + warning message
        if (status != RowIcon.SUCCESS) {
            // Only WARNING produces text; ERROR and INFO give null, so for those no message or
            // spacer is drawn.
            val message =
                when (status) {
                    RowIcon.WARNING -> "Throttle limit reached"
                    RowIcon.ERROR -> null
                    RowIcon.INFO -> null
                    RowIcon.SUCCESS -> null
                }
            if (message != null) {
                StatusMessage(status = status, message = message)
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        // Config info
        val itemName = throttleItem?.type?.name
        // Compares the type's enum name, so a null nudge or type counts as not a survey and uses
        // the guide limit.
        val isSurvey = itemName == "SURVEY"
        val limitSettings =
            if (isSurvey) {
                throttleConfig?.surveyThrottleLimit
            } else {
                throttleConfig?.guideThrottleLimit
            }
        val defaultLabel = if (isSurvey) "Survey" else "Guide"
        val labelText =
            if (limitSettings?.enabled ?: false) {
                val max = limitSettings?.max ?: 1
                val period = limitSettings?.period ?: "unknown"
                "$max ${defaultLabel}s per $period"
            } else {
                "No limit"
            }
        DebugLabeledValueRow(label = "Throttle", value = labelText)

        Spacer(modifier = Modifier.height(12.dp))

        // Ignore limits toggle
        val interactionSource = remember { MutableInteractionSource() }
        // The whole row is tappable with no ripple because indication is null; remember keeps the
        // same interaction source across recompositions.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) {
                        // Only flips tooltip visibility; the switch is not affected.
                        ignoreLimits.value = !ignoreLimits.value
                    },
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1f) gives the label the spare width, so the switch sits at the end.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Ignore limits",
                        color = DebugLabelStyle.labelTextColor,
                        fontSize = DebugLabelStyle.labelFontSize,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Does the same toggle as the row, so the info icon opens and closes the
                    // tooltip.
                    IconButton(
                        onClick = { ignoreLimits.value = !ignoreLimits.value },
                        modifier = Modifier.size(24.dp),
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Info,
                            contentDescription = "Info",
                        )
                    }
                }

                // checked follows enabled rather than ignoreLimits, and the new value passed to
                // onCheckedChange is ignored; the controller is only asked to toggle.
                Switch(
                    checked = enabled,
                    onCheckedChange = { onToggle.toggleIgnoreServerThrottle() },
                )
            }

            // Tooltip
            if (ignoreLimits.value) {
                Column(
                    modifier =
                        Modifier
                            .offset(y = (-50).dp)
                            .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Bubble with the explanatory text, rounded by the shared corner radius.
                    Box(
                        modifier =
                            Modifier
                                .background(
                                    DebugLabelStyle.tooltipBackgroundColor,
                                    RoundedCornerShape(DebugLabelStyle.cornerRadius),
                                )
                                .padding(12.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Text(
                            text = "Throttle limits won't be enforced while testing",
                            color = DebugLabelStyle.tooltipTextColor,
                            fontSize = DebugLabelStyle.tooltipFontSize,
                        )
                    }

                    // Triangle pointer
                    Box(
                        modifier =
                            Modifier
                                .size(width = 16.dp, height = 8.dp)
                                .offset(x = 40.dp)
                                .background(DebugLabelStyle.tooltipBackgroundColor, TriangleShape),
                    )
                }
            }
        }
    }
}

/**
 * Base along the top edge and apex at bottom centre, so the shape points down.
 */
private val TriangleShape =
    androidx.compose.foundation.shape.GenericShape { size, _ ->
        moveTo(0f, 0f)
        // Goes to the top-right corner, then down to the bottom centre, so the 16 by 8 dp pointer
        // box has its apex 8 dp across and 8 dp down.
        lineTo(size.width, 0f)
        lineTo(size.width / 2, size.height)
        close()
    }
