/*
 * Shows a settings screen that lists every MVAppTheme as a radio choice. ThemeSettingsScreen reads
 * the current theme from ThemeHelper once, keeps it as remembered state and passes it down to
 * ContentWidget. When the user picks a theme, the screen first forwards it to the caller's
 * onThemeChange and then updates the local selection, which recomposes the radio buttons.
 * ContentWidget keeps no state of its own and only reports picks upward.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.obdavex.mva.core.common.MVAppTheme
import com.obdavex.mva.core.common.ThemeHelper

/**
 * Stateless list: the radio is selected for the entry equal to theme, and each pick goes to
 * onSelectTheme, so the caller owns the selection.
 */
@Composable
fun ContentWidget(
    theme: MVAppTheme,
    modifier: Modifier,
    onSelectTheme: (MVAppTheme) -> Unit
) {
    // Scrolls vertically so the full list stays reachable on short screens; padding drops from
    // space40 to space20 when isCompactWidth() returns true.
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.space40),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                if (isCompactWidth()) Dimens.space20
                else Dimens.space40
            )
    ) {
        // The RadioButton has a null onClick, so it only displays state; selection changes arrive
        // solely through the onClick given here.
        SettingsWidget(
            items = MVAppTheme.entries,
            onClick = { onSelectTheme.invoke(it) },
            itemLeadingContent = { item ->
                RadioButton(
                    selected = item == theme,
                    onClick = null
                )
            },
            itemHeadlineContent = { item ->
                Text(
                    text = item.title,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onBackground
                )
            },
            headline = {
                Text(
                    modifier = Modifier.padding(bottom = Dimens.space8),
                    text = "Choose your theme",
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.onBackground
                )
            },
            supportingText = {
                Text(
                    text = "Select a theme that favors you from the options below.",
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onBackground
                )
            }
        )
    }
}

/**
 * Screen entry point; the back arrow calls onUpClick and theme picks call onThemeChange before the
 * local state changes.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ThemeSettingsScreen(
    onUpClick: () -> Unit,
    onThemeChange: (MVAppTheme) -> Unit
) {
    // remember without keys reads ThemeHelper only on first composition, so a theme changed
    // elsewhere shows only after this screen leaves and re-enters composition.
    var selectedTheme by remember { mutableStateOf<MVAppTheme>(ThemeHelper.getTheme()) }
    // The Scaffold's paddingValues go to ContentWidget so the list starts below the top bar
    // instead of under it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onUpClick) {
                        // The auto-mirrored arrow flips in right-to-left layouts, and the content
                        // description gives screen readers a label.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Top Bar Back Button",
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        ContentWidget(
            theme = selectedTheme,
            modifier = Modifier.padding(paddingValues),
            onSelectTheme = {
                onThemeChange.invoke(it)
                selectedTheme = it
            }
        )
    }
}
