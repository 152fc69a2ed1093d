/*
 * Shows a quest's settings in a modal bottom sheet and draws each settings row.
 * SettingsBottomSheet runs its own restart group: it folds the change state of its four parameters
 * into dirty bits and skips the body when all are known unchanged. It registers a RecomposeAction
 * so the group can rerun with the same arguments. The sheet body is SettingsSheetContent wrapped
 * as a remembered composable lambda. SettingsItemWidget is a full-width clickable row with an
 * icon, a title and a subtitle.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.obdavex.mva.database.entities.quest.Quest

@ExperimentalMaterial3Api
public fun SettingsBottomSheet(
  quest: Quest,
  isOwner: Boolean,
  onEvent: EventHandler,
  onDismiss: () -> Unit,
  composer: Composer,
  changed: Int,
) {
  // Must be closed by endRestartGroup below on both the run and the skip path.
  val restartComposer = composer.startRestartGroup(-1799013581)
  var dirty = changed
  // When the caller leaves a parameter's bits at zero, the composer compares it and sets the
  // higher bit for changed or the lower for unchanged. For example, changed = 0 with an unchanged
  // quest gives dirty = 2.
  if ((changed and 6) == 0) {
    dirty = (if (restartComposer.changedInstance(quest)) 4 else 2) or changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or if (restartComposer.changed(isOwner)) 32 else 16
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or if (restartComposer.changedInstance(onEvent)) 256 else 128
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or if (restartComposer.changedInstance(onDismiss)) 2048 else 1024
  }
  // The mask keeps bit 0 and the unchanged bit of each parameter. If all four are unchanged
  // (2+16+128+1024 = 1170), the body is skipped. If onDismiss changed, the masked value is 146 and
  // the body runs.
  if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
    if (isTraceInProgress()) {
      traceEventStart(
          -1799013581,
          dirty,
          -1,
          """com.obdavex.mva.quests.details.presentation.view.widgets.bottomsheets.SettingsBottomSheet (SettingsBottomSheet.kt:39)""")
    }
    // The sheet state skips the partially expanded position. Shifting dirty by 9 moves onDismiss's
    // change bits into the slot of the sheet's first parameter.
    MVBaseBottomSheet(onDismiss, null, false,
        rememberModalBottomSheetState(true, null, restartComposer, 6, 2), false, false, false, false, null,
        0L, 0L, 0L, null,
        restartComposer.callComposable { rememberComposableLambda(1888288152, true, SettingsSheetContent(quest, onDismiss, onEvent, isOwner)) }, restartComposer,
        (dirty shr 9) and 0b0000_0000_0000_0000_0000_0000_0000_1110, 3072, 8182)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
  else {
    // Keeps the previous output of this group when nothing changed.
    restartComposer.skipToGroupEnd()
  }
  // A non-null scope means the group can be recomposed on its own. The stored action reruns it
  // with the same arguments and the caller's original changed flags.
  val scope = restartComposer.endRestartGroup()
  if (scope != null) {
    scope.updateScope(RecomposeAction(quest, isOwner, onEvent, onDismiss, changed, 22))
  }
}

@Composable
public fun SettingsItemWidget(
  iconRes: Int,
  titleRes: Int,
  subtitleRes: Int,
  contentDescription: String = "",
  onClick: () -> Unit,
) {
  // The whole row carries the description, which is why the icon below passes null for its own.
  Column(modifier = Modifier.Companion.semantics {
        this.contentDescription = contentDescription
      }.fillMaxWidth().clickable { onClick() }) {
    Row(modifier = Modifier.Companion.fillMaxWidth().padding(top = SpacingTokens.itemTopPadding, bottom =
        SpacingTokens.itemBottomPadding), verticalAlignment = Alignment.Companion.CenterVertically) {
      Icon(painter = painterResource(iconRes), contentDescription = null, modifier =
          Modifier.Companion.size(24.dp), tint =
          ThemeColors.getZeebra(MaterialTheme.colorScheme, currentComposer))
      Column(modifier = Modifier.Companion.padding(start = SpacingTokens.space16)) {
        // The title uses the Zeebra colour with Body1 and the subtitle the Modest colour with
        // Body3, both taken from the current theme.
        Text(text = stringResource(titleRes), color =
            ThemeColors.getZeebra(MaterialTheme.colorScheme, currentComposer), style =
            ThemeTypography.getBody1(MaterialTheme.typography))
        Text(text = stringResource(subtitleRes), color =
            ThemeColors.getModest(MaterialTheme.colorScheme, currentComposer), style =
            ThemeTypography.getBody3(MaterialTheme.typography))
      }
    }
  }
}
