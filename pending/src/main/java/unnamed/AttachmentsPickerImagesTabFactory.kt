/*
 * Builds the images tab of an attachments picker: a tab icon whose tint follows the selected and
 * enabled flags, and tab content that is shown only once media read permissions are granted. The
 * content requests the permissions once when it first appears, unless they are already granted or
 * a request was already answered. It keeps that answered flag across recreation. When every
 * permission is granted it shows the attachments through GoalListBottomSheet and passes an
 * AttachmentMapper to onAttachmentsChanged. Otherwise it shows MissingPermissionContent for the
 * first requested permission.
 */
package unnamed

import android.Manifest
import android.os.Build
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

public class AttachmentsPickerImagesTabFactory : AttachmentsPickerTabFactory {

    @Composable
    override fun pickerTabIcon(isSelected: Boolean, isEnabled: Boolean) {
        val icon = painterResource(id = R.drawable.stream_compose_ic_images)
        val contentDescription = stringResource(id = R.string.stream_compose_cd_attachments_images_tab)
        // Selection wins over enablement, so a selected tab uses the high-emphasis colour even
        // when disabled; the disabled colour applies only when neither flag is set.
        val tint = when {
            isSelected -> ChatTheme.colors.textHighEmphasis
            isEnabled -> ChatTheme.colors.textLowEmphasis
            else -> ChatTheme.colors.disabled
        }
        Icon(painter = icon, contentDescription = contentDescription, tint = tint)
    }

    @Composable
    override fun pickerTabContent(
        attachments: List<GoalListUiState>,
        onAttachmentsChanged: SwitchLambda10,
        onAttachmentItemSelected: CallbackAdapter,
        onAttachmentsSubmitted: MultiCaseLambda5,
    ) {
        // Saveable state survives recreation, so after the permission result callback sets it, the
        // request in the second LaunchedEffect is not launched again.
        val hasRequestedPermissions = rememberSaveable { mutableStateOf(false) }

        // API 33 (TIRAMISU) and later need the two separate media permissions; older versions use
        // the single external-storage read permission.
        val attachmentsPermissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                )
            } else {
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

        val attachmentsPermissionsState = AppUtils6.rememberMultiplePermissionsState(
            permissions = attachmentsPermissions,
        ) {
            // Runs when the permission request returns, whatever the user chose, and marks that
            // the prompt has been shown.
            hasRequestedPermissions.value = true
        }

        val context = LocalContext.current
        // Remembered so the same mapper, built from the current context, is handed to
        // onAttachmentsChanged each time permissions become granted.
        val storageHelper = remember { AttachmentMapper(context) }

        if (attachmentsPermissionsState.isAllGranted()) {
            GoalListBottomSheet(
                goals = attachments,
                onGoalSelected = onAttachmentItemSelected,
                modifier = Modifier.padding(start = 2.dp, top = 16.dp, end = 2.dp, bottom = 2.dp),
            )
        } else {
            // Only the first permission is shown; on API 33+ that is READ_MEDIA_IMAGES, even when
            // READ_MEDIA_VIDEO is the one missing.
            val filePermissionState = attachmentsPermissionsState.permissions.value
                .first() as PermissionState
            MissingPermissionContent(permissionState = filePermissionState)
        }

        // Snapshot taken during this composition; the one-time effect below reads it to decide
        // whether to prompt.
        val isAllGranted = attachmentsPermissionsState.isAllGranted()

        // Keyed on the granted flag, so the effect restarts when it changes. Attachments load when
        // the content first appears already granted, and again when the flag turns from false to
        // true.
        LaunchedEffect(key1 = attachmentsPermissionsState.isAllGranted()) {
            // Load attachments once permissions are granted
            if (attachmentsPermissionsState.isAllGranted()) {
                onAttachmentsChanged(storageHelper)
            }
        }

        // Unit key makes this run once when the content enters composition, not on each
        // recomposition.
        LaunchedEffect(key1 = Unit) {
            // If permissions is granted or we've requested it already once, then we don't prompt
            val force = isAllGranted || hasRequestedPermissions.value
            if (!force) {
                attachmentsPermissionsState.launchMultiplePermissionRequest()
            }
        }
    }

    override fun tabIconStyle(): AttachmentPickerMode = AttachmentPickerMode.Images
}
