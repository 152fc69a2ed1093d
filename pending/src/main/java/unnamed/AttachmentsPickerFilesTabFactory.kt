package unnamed

import android.Manifest
import android.os.Build
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Implementation of [AttachmentsPickerTabFactory] that describes the look
 * and feel of the files tab in the picker.
 */
public class AttachmentsPickerFilesTabFactory : AttachmentsPickerTabFactory {

    /**
     * The mode describing the content of this tab.
     */
    override val tabIcon: AttachmentPickerMode
        get() = FilesPickerMode

    /**
     * Creates the icon content of this tab.
     *
     * @param isSelected If the tab is currently selected.
     * @param isInTransit If the tab is currently in transition.
     */
    @Composable
    public override fun Content(isSelected: Boolean, isInTransit: Boolean) {
        Icon(
            painter = painterResource(id = R.drawable.stream_compose_ic_files),
            contentDescription = stringResource(R.string.stream_compose_tab_files),
            tint = if (isInTransit) {
                ChatTheme.colors.accentPrimary
            } else if (isSelected) {
                ChatTheme.colors.textPrimary
            } else {
                ChatTheme.colors.textLowEmphasis
            },
        )
    }

    /**
     * Creates the main content of this tab.
     *
     * @param attachments The list of [AttachmentMetaData] that were previously selected.
     * @param onAttachmentsChanged Handler when the list of attachments is changed.
     * @param onAttachmentItemSelected Handler when an item is selected from this view.
     * @param onAttachmentsSubmitted Handler for submitting all the attachments that were picked.
     */
    @Composable
    public override fun PickerTabContent(
        attachments: List<AttachmentMetaData>,
        onAttachmentsChanged: (List<AttachmentMetaData>) -> Unit,
        onAttachmentItemSelected: (AttachmentMetaData) -> Unit,
        onAttachmentsSubmitted: (List<Attachment>) -> Unit,
    ) {
        // rememberSaveable keeps this flag across activity recreation, not just recomposition.
        val mayShowContent = rememberSaveable { mutableStateOf(false) }
        // On API 33 and up the three READ_MEDIA permissions are requested; older versions use
        // READ_EXTERNAL_STORAGE alone.
        val permissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                )
            }
            else -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        val permissionsState = multiplePermissionsState(
            permissions = permissions,
            onPermissionsChange = {
                if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.R) {
                    mayShowContent.value = it.values.any { isGranted -> isGranted }
                }
            },
        )

        val context = LocalContext.current

        // remember has no key, so the mapper keeps the context from the first composition.
        val attachmentsMapper = remember {
            AttachmentMapper(
                context = context,
                attachmentQueryBuilder = AttachmentQueryBuilder(),
                attachmentPredicate = DelegatingAttachmentPredicate(),
            )
        }

        // The picker needs every permission. Otherwise the missing-permission content is shown for
        // the first permission in the list only.
        if (permissionsState.isAllGranted()) {
            FilesPicker(
                previouslySelectedAttachments = attachments,
                onAttachmentItemSelected = onAttachmentItemSelected,
                onAttachmentsSubmitted = { list ->
                    AttachmentsPickerUtils.mapAttachments(
                        context = context,
                        mapper = attachmentsMapper,
                        selectedAttachments = list,
                        onAttachmentsSubmitted = onAttachmentsSubmitted,
                    )
                },
            )
        } else {
            MissingPermissionContent(permissionState = permissionsState.permissions.first())
        }

        // This value is read during composition. The Unit-keyed effect below runs once and sees
        // only the value from the first composition.
        val allGranted = permissionsState.isAllGranted()

        // This effect is keyed on the grant status, so device media loads again whenever that
        // status changes.
        LaunchedEffect(key1 = permissionsState.isAllGranted()) {
            AttachmentsPickerUtils.loadDeviceMedia(
                permissionsState = permissionsState,
                attachmentsMapper = attachmentsMapper,
                onAttachmentsChanged = onAttachmentsChanged,
            )
        }

        LaunchedEffect(
            key1 = Unit,
            block = {
                AttachmentsPickerUtils.isIdle(
                    allGranted = allGranted,
                    permissionState = permissionsState,
                    mayShowContent = mayShowContent,
                )
            },
        )
    }
}
