/*
 * Renders a searchable list of feature flags, where each row shows a flag's key, its
 * amplitudeValue state and a set of chips for choosing an override. FeatureFlagsScreen collects
 * flagItemsState from the view model and holds the query text in saveable state.
 * FeatureFlagsContent draws the search field and the list, and FlagRow draws one flag. Typed text
 * updates the local state and then calls onQueryChanged. Chip taps reach onOverrideChanged along
 * with the flag's key. Because the query text is held both here and in the view model, every
 * change has to write to both places.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.amplitude.FlagOverride

/**
 * Connects the Hilt-provided FeatureFlagViewModel to the stateless content; callers supply only
 * the up-navigation callback.
 */
@Composable
fun FeatureFlagsScreen(
    onUpClick: () -> Unit,
    viewModel: FeatureFlagViewModel = hiltViewModel(),
) {
    // Collection is tied to the lifecycle, so updates pause while the screen is not started and
    // the last collected value stays on screen.
    val uiState by viewModel.flagItemsState.collectAsStateWithLifecycle()
    // The text is held here rather than read back from the view model, so it is restored from
    // saved state after recreation; the view model learns of it only through onQueryChanged.
    val query = rememberSaveable { mutableStateOf("") }

    FeatureFlagsContent(
        uiState = uiState,
        state = query,
        onUpClick = onUpClick,
        onQueryChanged = viewModel::onQueryChanged,
        onOverrideChanged = viewModel::onOverrideChanged,
        // Clears the search query both locally and in the view model.
        onClear = {
            query.value = ""
            viewModel.onQueryChanged("")
        },
    )
}

/**
 * Holds no state of its own beyond the passed MutableState, so the caller decides where query text
 * and override choices go.
 */
@Composable
fun FeatureFlagsContent(
    uiState: FeatureFlagsUiState,
    state: MutableState<String>,
    onUpClick: () -> Unit,
    onQueryChanged: (String) -> Unit,
    onOverrideChanged: (String, FlagOverride) -> Unit,
    onClear: () -> Unit,
) {
    Scaffold(
        topBar = {
            MVTopAppBar(
                title = stringResource(R.string.label_feature_flags_title),
                onUpClick = onUpClick,
            )
        },
        containerColor = MaterialTheme.colorScheme.panda,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            // The field is controlled: each keystroke writes state first, so the field shows the
            // new text, then forwards the same string to onQueryChanged.
            TextField(
                value = state.value,
                onValueChange = { query ->
                    state.value = query
                    onQueryChanged(query)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.space20),
                singleLine = true,
                trailingIcon = {
                    if (state.value.isNotEmpty()) {
                        // This button appears only while the query has text; tapping it runs
                        // onClear, which empties both copies of the query.
                        IconButton(onClick = onClear) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = null,
                            )
                        }
                    }
                },
            )

            // A weight of 1f gives the list all the height the Column has left below the search
            // field.
            LazyColumn(
                modifier = Modifier.weight(1f),
            ) {
                // FlagRow reports only the chosen override, so the flag's key is attached here
                // before the choice reaches onOverrideChanged.
                items(uiState.flagItems) { flagItem ->
                    FlagRow(
                        flagItem = flagItem,
                        onOverrideSelected = { override ->
                            onOverrideChanged(flagItem.key, override)
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun FlagRow(
    flagItem: FlagItem,
    onOverrideSelected: (FlagOverride) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.space20, vertical = SpacingTokens.space16),
    ) {
        Text(
            text = flagItem.label,
            style = MaterialTheme.typography.body3,
            fontWeight = FontWeight.SemiBold,
            color = MaterialTheme.colorScheme.potent,
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(top = SpacingTokens.space2),
        ) {
            // The key takes all spare width and is cut to one ellipsized line, so the value label
            // at the end of the row stays visible.
            Text(
                text = flagItem.key,
                style = MaterialTheme.typography.caption1,
                color = MaterialTheme.colorScheme.weak,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f),
            )

            // The nullable amplitudeValue drives both label and colour: true gives "on" in
            // primary, false gives "off" in weak, and null gives "?" in dim.
            val amplitudeValueLabel = when (flagItem.amplitudeValue) {
                true -> "on"
                false -> "off"
                null -> "?"
            }
            val amplitudeValueColor = when (flagItem.amplitudeValue) {
                true -> MaterialTheme.colorScheme.primary
                false -> MaterialTheme.colorScheme.weak
                null -> MaterialTheme.colorScheme.dim
            }
            Text(
                text = amplitudeValueLabel,
                style = MaterialTheme.typography.caption1,
                fontWeight = FontWeight.Medium,
                color = amplitudeValueColor,
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(space = SpacingTokens.space6),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(top = SpacingTokens.space12),
        ) {
            // One chip per FlagOverride entry, in declaration order. The chip equal to
            // flagItem.override is shown selected. Only NONE takes its label from a string
            // resource; ON and OFF are fixed text.
            FlagOverride.entries.forEach { override ->
                val overrideLabel = when (override) {
                    FlagOverride.NONE -> stringResource(R.string.label_system_default)
                    FlagOverride.FORCE_ON -> "ON"
                    FlagOverride.FORCE_OFF -> "OFF"
                }
                MVChip(
                    text = overrideLabel,
                    mode = ChipMode.INTERACTIVE,
                    size = ChipSize.SMALL,
                    selected = flagItem.override == override,
                    onClick = { onOverrideSelected(override) },
                )
            }
        }
    }
}
