package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.R

@Composable
fun StandardPageTopAppBar(title: String, onUpClick: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onUpClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
            }
        },
    )
}

/**
 * One selectable row per language; a click reports the language.
 */
@Composable
fun LanguageRadioGroup(
    languages: List<String>,
    onLanguageSelected: (String) -> Unit,
    key: (String) -> Any,
    item: @Composable (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        languages.forEach { language ->
            key(key(language)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(selected = false, onClick = { onLanguageSelected(language) }),
                    verticalAlignment = Alignment.CenterVertically,
                ) { item(language) }
            }
        }
    }
}

@Composable
fun LanguageItem(language: String, state: LangSettingsUiState) {
    RadioButton(selected = language == state.selectedLanguage, onClick = null)
    Text(language)
}

/**
 * A two-button dialog; dismissing it outside the buttons counts as the negative choice.
 */
@Composable
fun MVAlertDialog(
    title: String,
    positiveButtonText: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    negativeButtonText: String,
    message: String,
) {
    AlertDialog(
        onDismissRequest = onNegativeClick,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onPositiveClick) { Text(positiveButtonText) } },
        dismissButton = { TextButton(onClick = onNegativeClick) { Text(negativeButtonText) } },
    )
}
