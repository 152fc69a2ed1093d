package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.models.StreakHexagonModel
import kotlinx.coroutines.delay

/**
 * The streak card: shows the badge number; a tap runs onTap, the close action onDismiss. With
 * autoHide it dismisses itself after 6 s.
 */
@Composable
fun StreakSnackBar(
    hexagonModel: StreakHexagonModel,
    useFadeIn: Boolean,
    autoHide: Boolean,
    onTap: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (autoHide) {
        LaunchedEffect(hexagonModel) {
            delay(6000)
            onDismiss()
        }
    }
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp).clickable(onClick = onTap)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = hexagonModel.badgeNumber.toString(), modifier = Modifier.weight(1f))
            TextButton(onClick = onDismiss) { Text(text = "✕") }
        }
    }
}
