/*
 * Shows a card asking the user to enable notifications on Android 13 and later while
 * POST_NOTIFICATIONS is not granted. Tapping the card's action text opens a confirmation dialog.
 * Confirming logs a click event, closes the dialog and launches a settings intent, and the
 * permission is checked again when that activity returns. Once the check reports the permission,
 * the card slides out. A shown event is logged when the card is needed, and both events are sent
 * only for a CurrentUserAnalyticsScreenProvider.
 */
package unnamed

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.title1
import kotlinx.coroutines.launch
import androidx.compose.material3.Text

/**
 * Only the top corners are rounded, and onClick fires only from the second text, not from the card
 * or the icon.
 */
@Composable
fun ContentCard(modifier: Modifier, onClick: () -> Unit) = Card(
    modifier = modifier,
    shape = RoundedCornerShape(
        topStart = Dimens.space20,
        topEnd = Dimens.space20
    ),
    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.card),
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = 14.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        MVIcon(
            iconName = "notification_bell",
            iconHeight = 24.dp,
            iconWidth = 24.dp,
        )

        Spacer(modifier = Modifier.width(Dimens.space16))

        // weight(1f) lets the text column take all the width left after the 24 dp icon and the
        // space16 gap.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(id = R.string.home_notifications_mv1268),
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colorScheme.modest,
                modifier = Modifier,
                maxLines = 3,
                textAlign = TextAlign.Start
            )

            // The two spacers add up to a gap of space8 plus space12 between the description and
            // the action text.
            Spacer(modifier = Modifier.height(Dimens.space8))

            Spacer(modifier = Modifier.height(Dimens.space12))

            Text(
                text = stringResource(id = R.string.home_notifications_mv1269),
                style = MaterialTheme.typography.title1,
                color = MaterialTheme.colorScheme.potent,
                modifier = Modifier.clickable { onClick() },
                maxLines = 1,
                textAlign = TextAlign.Start
            )
        }
    }
}

@Composable
fun NotificationEnableWidget(analyticsScreenProvider: AnalyticsScreenProvider) {

    // The notification runtime permission only exists from API 33, so older versions render
    // nothing and skip every hook below.
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
        return

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The dialog flag survives configuration changes through rememberSaveable, while
    // hasPermissions uses remember and is checked again when the composition is recreated.
    var showDialog by rememberSaveable { mutableStateOf(false) }

    val permissionsToRequest = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    var hasPermissions by remember {
        mutableStateOf(hasAllPermissions(context, *permissionsToRequest))
    }

    // The activity result itself is ignored; whatever the user did in settings, only a fresh
    // permission check decides whether the card stays visible.
    val settingsActivityResult = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        onResult = {
            scope.launch { hasPermissions = hasAllPermissions(context, *permissionsToRequest) }
        }
    )

    // There is no enter animation; on exit the card moves up by its own full height, e.g. a 120 px
    // card ends at offset -120.
    AnimatedVisibility(
        visible = hasPermissions.not(),
        modifier = Modifier,
        enter = EnterTransition.None,
        exit = slideOutVertically(targetOffsetY = { fullHeight -> -fullHeight }),
        content = {
            ContentCard(modifier = Modifier) {
                showDialog = true
            }
        }
    )

    if(showDialog) {
        // The title, description and button labels are passed as string resource ids.
        MVAlertDialogResId(
            title = 2132017946,
            onDismissRequest = {
                showDialog = false
            },
            description = 2132019762,
            positiveAction = 2132017943,
            negativeAction = 2132019261,
            onPositiveAction = {
                if (analyticsScreenProvider is CurrentUserAnalyticsScreenProvider) {
                    // The click event is sent before the dialog closes and settings open; other
                    // provider types send nothing.
                    analyticsScreenProvider.sendEvent(EnableNotificationClick())
                }
                showDialog = false
                settingsActivityResult.launch(context.createDeepLinkSettingsIntent())
            }
        )
    }

    // Keyed on the missing-permission flag, the effect runs on first composition and again each
    // time the flag flips. The check inside means a flip to granted sends nothing, so each shown
    // event matches the card being needed.
    LaunchedEffect(key1 = hasPermissions.not()) {
        if(hasPermissions.not() && analyticsScreenProvider is CurrentUserAnalyticsScreenProvider) {
            analyticsScreenProvider.sendEvent(EnableNotificationShown())
        }
    }

}
