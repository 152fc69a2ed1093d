/*
 * Shows a file attachment picker: a header row with a title and an overflow button, followed by a
 * lazily built list of file rows. The button starts an activity-result launcher, and every Uri
 * list it returns goes unchanged to onBrowseFilesResult. Each row shows a checkbox, a thumbnail,
 * the file name and its formatted size. Tapping anywhere on a row reports the item with the
 * opposite of its current selection to onItemSelected. The rows never change selection themselves,
 * so the caller owns that state and must pass back updated items before a checkbox can change.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
internal fun DefaultFilesPickerItem(
    fileItem: AttachmentPickerItemState,
    onItemSelected: (AttachmentPickerItemState, Boolean) -> Unit,
) {
    // The whole row is the tap target, and it sends !isSelected; for example, a selected item
    // reports false. The remembered interaction source keeps the ripple state across
    // recompositions.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(),
                onClick = { onItemSelected(fileItem, !fileItem.isSelected) },
            )
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        //    <editor-fold desc="Checkbox">
        Box(contentAlignment = Alignment.Center) {
            // With onCheckedChange null the checkbox only displays state and takes no clicks of
            // its own, so a tap on it falls through to the row's clickable.
            Checkbox(
                checked = fileItem.isSelected,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(
                    checkedColor = ChatTheme.colors.primaryAccent,
                    uncheckedColor = ChatTheme.colors.disabled,
                    checkmarkColor = Color.White,
                    disabledColor = ChatTheme.colors.disabled,
                    disabledIndeterminateColor = ChatTheme.colors.disabled,
                ),
            )
        }
        //    </editor-fold>

        //    <editor-fold desc="image">
        FilesPickerItemImage(
            fileItem = fileItem,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(40.dp),
        )
        //    </editor-fold>

        //    <editor-fold desc="text stuff">
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null name is shown as empty text rather than the word null.
            Text(
                text = fileItem.item.name ?: "",
                color = ChatTheme.colors.textHighEmphasis,
                style = ChatTheme.typography.bodyBold,
            )

            // The raw size value is handed to formatFileSize, which produces the displayed string.
            Text(
                text = formatFileSize(fileItem.item.size),
                color = ChatTheme.colors.textLowEmphasis,
                style = ChatTheme.typography.footnote,
            )
        }
        //    </editor-fold>
    }
}

@Composable
internal fun FilesPicker(
    files: List<AttachmentPickerItemState>,
    onItemSelected: (AttachmentPickerItemState, Boolean) -> Unit,
    onBrowseFilesResult: (List<Uri>) -> Unit,
) {
    // The launcher is remembered across recompositions, and launch(Unit) below shows that its
    // contract takes no input.
    val filePickerLauncher = rememberLauncherForActivityResult(fxh()) { uris: List<Uri> ->
        onBrowseFilesResult(uris)
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // <editor-fold desc="header">
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.stream_compose_browse_files),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    bottom = 16.dp,
                    end = 16.dp,
                ),
                color = ChatTheme.colors.textHighEmphasis,
                style = ChatTheme.typography.bodyBold,
            )

            // As the only weighted child, the spacer takes all leftover width whatever its weight
            // value, which pushes the icon button to the end edge.
            Spacer(Modifier.weight(6F))

            // more button
            IconButton(
                onClick = { filePickerLauncher.launch(Unit) },
                content = {
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = null,
                    )
                },
            )
        }
        // </editor-fold>

        LazyColumn(
            modifier = Modifier,
            content = {
                itemsIndexed(files) { _, it ->
                    DefaultFilesPickerItem(
                        fileItem = it,
                        onItemSelected = onItemSelected,
                    )
                }
            },
        )
    }
}
