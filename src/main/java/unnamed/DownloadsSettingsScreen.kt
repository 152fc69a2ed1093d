/*
 * Draws a downloads settings screen with a back button, a checkbox for downloading only over Wi-Fi
 * and a storage-used readout. The checkbox keeps its own state, seeded from currentWifiPreference,
 * and passes each toggle to onWifiPreferenceChange. The back button calls navigator.goBack.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DownloadsSettingsScreen(
    navigator: OfflineNavigator,
    currentWifiPreference: Boolean,
    storageUsed: String,
    onWifiPreferenceChange: WifiPreferenceListener
) {
    // remember has no key here, so a later, different currentWifiPreference does not reset the
    // checkbox; only user toggles change it.
    var wifiOnly by remember { mutableStateOf(currentWifiPreference) }
    var showDialog by remember { mutableStateOf(false) }
    // Keyed on storageUsed, so a new storageUsed value passed on recomposition
    // is shown.
    var storageUsedText by remember(storageUsed) { mutableStateOf(storageUsed) }

    // The Scaffold's paddingValues are applied first so the column starts below the top bar, and
    // then 16dp of horizontal and top padding are added.
    Scaffold(
        topBar = {
            StandardTopAppBar(
                navigationIcon = {
                    IconButton(
                        onClick = {
                            navigator.goBack()
                        },
                        content = {},
                        interactionSource = null
                    )
                },
                title = {
                    Text(
                        text = "Settings",
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600)
                    )
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    ) { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
        ) {
            // The row's height is fixed at 36dp, with the checkbox and its label side by side.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
            ) {
                // Local state is updated before the listener is called, so the box shows the tap
                // at once, whatever the listener does.
                Checkbox(
                    checked = wifiOnly,
                    onCheckedChange = { checked ->
                        wifiOnly = checked
                        onWifiPreferenceChange.onChanged(checked)
                    },
                    enabled = true
                )
                
                // The label has no click handler, so only the checkbox itself toggles the
                // preference.
                Text(
                    text = "Download only over Wi-Fi",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            
            // Puts a 16dp gap between the Wi-Fi row and the storage row.
            Spacer(modifier = Modifier.height(16.dp))
            
            // The storage row has no fixed height, unlike the Wi-Fi row above it.
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "Storage used",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
                
                // storageUsedText is never changed locally, so it always shows the latest
                // storageUsed passed in, in bold and 8dp after the label.
                Text(
                    text = storageUsedText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
    }
}
