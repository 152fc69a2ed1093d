/*
 * Provides an attachment-picker tab that opens the system media capture flow and hands back the
 * captured files as attachments. The content composable first checks whether the app's manifest
 * declares the camera permission, and tracks that permission's state only if it does. The picker
 * mode is mapped to a media type for the launch contract, and the launcher's result is passed
 * straight to onAttachmentsSubmitted. Capture starts once when the content enters composition, if
 * the permission is granted or not tracked at all; while it is denied, an explanation screen is
 * shown instead.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

internal class AttachmentsPickerMediaCaptureTabFactory(
    private val pickerMediaMode: PickerMediaMode,
) : AttachmentsPickerTabFactory {

    @kotlin.OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun PickerTabContent(
        attachments: List<AttachmentsPickerViewModel.PickerAttachment>,
        onAttachmentsChanged: (List<AttachmentsPickerViewModel.PickerAttachment>) -> Unit,
        onAttachmentItemSelected: (AttachmentsPickerViewModel.PickerAttachment) -> Unit,
        onAttachmentsSubmitted: (List<Attachment>) -> Unit,
    ) {
        val context = LocalContext.current
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_PERMISSIONS,
        )
        // When the camera is not declared, captureMediaVideo below stays null and capture launches
        // with no permission gate.
        val hasPermissions = packageInfo.requestedPermissions.contains(Manifest.permission.CAMERA)

        // The permission is only tracked when the app declares the camera permission
        val captureMediaVideo =
            if (hasPermissions) rememberPermissionState(Manifest.permission.CAMERA) else null

        // The when covers all three picker modes, each mapped to the matching media type for the
        // contract.
        val mediaType = when (pickerMediaMode) {
            PickerMediaMode.PHOTO -> MediaType.PHOTO
            PickerMediaMode.VIDEO -> MediaType.VIDEO
            PickerMediaMode.PHOTO_AND_VIDEO -> MediaType.PHOTO_AND_VIDEO
        }

        // The result lambda's attachments parameter shadows the function argument of the same name
        // and is forwarded unchanged.
        val mediaPickLauncher =
            rememberLauncherForActivityResult(contract = MediaPickContract(mediaType = mediaType)) { attachments ->
                onAttachmentsSubmitted(attachments)
            }

        // Capture launches in two cases: the permission is not tracked (null), or it is tracked
        // and granted.
        if (captureMediaVideo == null || captureMediaVideo.status == PermissionStatus.Granted) {
            Box(modifier = Modifier.fillMaxSize()) {
                // A Unit key makes the launch run once per entry into this branch, so
                // recomposition does not reopen capture, but leaving and re-entering the branch
                // launches again.
                LaunchedEffect(Unit) {
                    mediaPickLauncher.launch(Unit)
                }
            }
        } else if (captureMediaVideo.status is PermissionStatus.Denied) {
            // Display UI explaining that camera permission is required to be granted
            MissingPermissionContent(permissionState = captureMediaVideo)
        }
    }

    override fun getTabIcon(): AttachmentPickerMode {
        return MediaCapture
    }

    @Composable
    override fun PickerTabIcon(isEnabled: Boolean, isSelected: Boolean) {
        // Selection takes precedence over enablement, so a tab that is both selected and disabled
        // still gets primaryAccent.
        Icon(
            painter = painterResource(id = R.drawable.stream_compose_ic_media_capture),
            contentDescription = stringResource(id = R.string.stream_compose_attachment_picker_media_capture_label),
            tint = when {
                isSelected -> ChatTheme.colors.primaryAccent
                isEnabled -> ChatTheme.colors.textLowEmphasis
                else -> ChatTheme.colors.disabled
            },
        )
    }
}
