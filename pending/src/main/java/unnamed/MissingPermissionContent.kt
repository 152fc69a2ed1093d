/*
 * Renders a full-screen prompt for a missing permission, picking its title and rationale strings
 * from the permission name in permissionState.a. External-storage and media-read permissions map
 * to the storage strings, and every other value falls through to the camera strings. Beneath the
 * two texts, a text button hands the current context to OpenAppSettingsAction as its click
 * handler.
 */
package unnamed

import android.Manifest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun MissingPermissionContent(permissionState: sad) {
    // For example, READ_MEDIA_AUDIO yields the storage rationale, while any permission not listed
    // here yields the camera rationale.
    val rationale =
        when (permissionState.a) {
            Manifest.permission.READ_EXTERNAL_STORAGE -> R.string.storage_permission_rationale
            Manifest.permission.READ_MEDIA_IMAGES -> R.string.storage_permission_rationale
            Manifest.permission.READ_MEDIA_AUDIO -> R.string.storage_permission_rationale
            Manifest.permission.READ_MEDIA_VIDEO -> R.string.storage_permission_rationale
            else -> R.string.camera_permission_rationale
        }
    // These branches must stay in step with the rationale branches above, so the heading and the
    // explanation describe the same kind of permission.
    val title =
        when (permissionState.a) {
            Manifest.permission.READ_EXTERNAL_STORAGE -> R.string.storage_permission_required
            Manifest.permission.READ_MEDIA_IMAGES -> R.string.storage_permission_required
            Manifest.permission.READ_MEDIA_AUDIO -> R.string.storage_permission_required
            Manifest.permission.READ_MEDIA_VIDEO -> R.string.storage_permission_required
            else -> R.string.camera_permission_required
        }

    // LocalContext can only be read during composition, so it is captured here for the click
    // callback that runs later.
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(title),
            modifier = Modifier.padding(16.dp),
            color = n40.l.a,
            style = n40.s.c,
        )
        Spacer(Modifier.size(16.dp))
        Text(
            text = stringResource(rationale),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = n40.l.b,
            style = n40.s.d,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.size(16.dp))

        val colorScheme = ButtonDefaults.textButtonColors(
            contentColor = n40.l.k,
        )
        TextButton(onClick = OpenAppSettingsAction(context), colors = colorScheme) {
            // The resource text is uppercased in code, so the translated string itself need not be
            // capitalised.
            Text(stringResource(R.string.open_settings_action_title).uppercase())
        }
    }
}
