/*
 * Composes the details tab of a debug panel as four titled sections (guide or survey picker,
 * details, debug checkboxes, advanced toggle) with spacers between them. It takes the simulated
 * nudge from the optional simulation context and hands it, with whether the engagement's active
 * nudges hold its id, to the child composables, while the callbacks pass straight through from the
 * caller.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun DebugDetailsTabContent(
  engagement: Engagement,
  simulationContext: SimulationContext?,
  currentNudgeTitle: String,
  showAdvanced: Boolean,
  onOpenGuideSurveyPicker: () -> Unit,
  onClose: DebugAction,
  onCheckboxExcl: (() -> Unit)?,
  onToggleAdvanced: DebugAction?
) {
  val nudge = simulationContext?.simulatedNudge
  // When simulationContext or its nudge is null the lookup key is null, so nudgeInState is true
  // only if activeNudges holds a null key.
  val nudgeInState = engagement.activeNudges.containsKey(nudge?.id)

  // Guide / Survey
  DebugSection("GUIDE / SURVEY") {
    GuideSurveyPickerRow(
      label = currentNudgeTitle,
      onClick = onOpenGuideSurveyPicker
    )
  }

  // The first gap is a fixed 24 dp, while the later two use DebugDimens.sectionSpacing.
  Spacer(Modifier.height(24.dp))

  // Details
  DebugSection("DETAILS") {
    DebugDetailsLambda(nudge, simulationContext)
  }

  val sectionSpacing = DebugDimens.sectionSpacing
  Spacer(Modifier.height(sectionSpacing))

  // Debug
  DebugSection("DEBUG") {
    CheckboxUpdateScope(
      nudge = nudge,
      simulationContext = simulationContext,
      nudgeInState = nudgeInState,
      onCheckboxRestore = onClose,
      engagement = engagement,
      onCheckboxExcl = onCheckboxExcl
    )
  }

  Spacer(Modifier.height(sectionSpacing))

  // Advanced
  DebugSection("ADVANCED") {
    AdvancedSectionLambda(showAdvanced, onToggleAdvanced)
  }
}
