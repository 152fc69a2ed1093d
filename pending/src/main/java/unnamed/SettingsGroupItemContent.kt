/*
 * Builds row-content lambdas for settings items. Each lambda draws its widget only for its
 * matching SettingsItemType and draws nothing for other types, reading the state captured when its
 * factory was called.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

fun defaultSettingsGroupItemContent(
    settingsUiState: QuestRemindersUiState.Settings,
): @Composable RowScope.(SettingsItemType) -> Unit =
    { type ->
        if (type == SettingsItemType.FREQUENCY) {
            FrequencyWidget(settingsUiState.reminders)
        }
    }

fun defaultToggleItemContent(
    settingsUiState: QuestRemindersUiState.Settings,
): @Composable RowScope.(SettingsItemType) -> Unit =
    { type ->
        if (type == SettingsItemType.TOGGLE) {
            BooleanSettingSwitch(
                checked = settingsUiState.toggleChecked,
            )
        }
    }
