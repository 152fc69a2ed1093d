/*
 * Shows a two-item menu, rename and delete, that is always expanded, so the caller shows or hides
 * it by including the composable or not. A dismiss request goes to onDismiss. Choosing an item
 * only calls that item's own callback, so closing the menu after a click is the caller's job.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.PopupProperties

@Composable
fun PopupOptionMenu(
    onDismiss: () -> Unit,
    onRenameClick: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clipping keeps the popup inside the screen bounds.
    val popupProperties = PopupProperties(
                        clippingEnabled = true
                    )
    // The caller's modifier comes first, followed by the card background taken from the current
    // color scheme.
    DropdownMenu(
        expanded = true,
        onDismissRequest = onDismiss,
        modifier = modifier
            .background(color = CommonUtils.getCard(MaterialTheme.colorScheme)),
        properties = popupProperties
    ) {
        // All six colors, disabled ones included, use the primary text color, so a disabled item
        // looks the same as an enabled one.
        DropdownMenuItem(
            colors = MenuItemColors(
                textColor = CommonUtils.getTextColorPrimary(MaterialTheme.colorScheme),
                leadingIconColor = CommonUtils.getTextColorPrimary(MaterialTheme.colorScheme),
                trailingIconColor = CommonUtils.getTextColorPrimary(MaterialTheme.colorScheme),
                disabledTextColor = CommonUtils.getTextColorPrimary(MaterialTheme.colorScheme),
                disabledTrailingIconColor = CommonUtils.getTextColorPrimary(MaterialTheme.colorScheme),
                disabledLeadingIconColor = CommonUtils.getTextColorPrimary(MaterialTheme.colorScheme),
            ),
            text = { Text(stringResource(R.string.rename_playlist_popup_button)) },
            onClick = { 
                onRenameClick() 
            },
        )
        // Uses the same colors as the rename item; only the label and callback differ.
        DropdownMenuItem(
            colors = MenuItemColors(
                textColor = CommonUtils.getTextColorPrimary(MaterialTheme.colorScheme),
                leadingIconColor = CommonUtils.getTextColorPrimary(MaterialTheme.colorScheme),
                trailingIconColor = CommonUtils.getTextColorPrimary(MaterialTheme.colorScheme),
                disabledTextColor = CommonUtils.getTextColorPrimary(MaterialTheme.colorScheme),
                disabledTrailingIconColor = CommonUtils.getTextColorPrimary(MaterialTheme.colorScheme),
                disabledLeadingIconColor = CommonUtils.getTextColorPrimary(MaterialTheme.colorScheme),
            ),
            text = { Text(stringResource(R.string.delete_playlist_popup_button)) },
            onClick = { 
                onDeleteClick()
            },
        )
    }


}
