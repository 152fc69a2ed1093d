/*
 * Shows a target preset as one line of body text: the target value, a space, then its UI text. It
 * is padded by space12 horizontally and space16 vertically.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset

@Composable
fun ColumnScope.TargetPresetLabel(
    targetPreset: TargetPreset
) {
    Text(
        modifier = Modifier.padding(
            horizontal = (SpacingTokens.space12),
            vertical = (SpacingTokens.space16)
        ),
        text = "${targetPreset.targetValue} ${targetPreset.targetValueUI}",
        color = CommonUtils3.getPotent(MaterialTheme.colorScheme),
        style = MaterialTheme.typography.getBody2()
    )
}
