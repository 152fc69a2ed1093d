package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

enum class ChipMode { INTERACTIVE }

enum class ChipSize { SMALL }

/** Top bar with a title and a back arrow that calls [onUpClick]. */
@Composable
fun MVTopAppBar(title: String, onUpClick: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onUpClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** A selectable chip showing [text]; a tap calls [onClick]. */
@Composable
fun MVChip(text: String, mode: ChipMode, size: ChipSize, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(text) })
}
