/*
 * Shows a bottom sheet of enabled media routes that support live audio. The selected route appears
 * first with a tick, and the other routes follow as tappable rows. The route list and the selected
 * route id are Compose state, seeded on first composition. A MediaRouter callback refreshes them;
 * it is registered with active discovery and removed when the sheet leaves composition. Tapping a
 * row asks the router to select that route. The router's callback then updates the selected id,
 * and recomposition moves that route to the top.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.mediarouter.media.MediaControlIntent.CATEGORY_LIVE_AUDIO
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.MVBaseBottomSheet

@Composable
fun PlayOnBottomSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // Remembering the router and the selector keeps the effect's keys equal across recompositions,
    // so the callback is not registered again on every recomposition.
    val mediaRouter = remember { MediaRouter.getInstance(context) }
    // Only routes that support the live-audio control category match this selector.
    val routeSelector = remember {
        MediaRouteSelector.Builder()
            .addControlCategory(CATEGORY_LIVE_AUDIO)
            .build()
    }
    // This is the starting snapshot. Later changes come only from the callback, which replaces the
    // whole list.
    var routes by remember { mutableStateOf(mediaRouter.getMatchingRoutes(routeSelector)) }
    // This records the router's current selection at first composition, before any callback has
    // fired.
    var selectedRouteId by remember { mutableStateOf(mediaRouter.selectedRoute.id) }

    // Both keys stay the same, so registration happens once per entry into composition. onDispose
    // unregisters it, and no refresh then runs after the sheet is gone.
    DisposableEffect(mediaRouter, routeSelector) {
        val callback = object : MediaRouter.Callback() {
            override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
                // Additions, changes and removals all rebuild the full filtered list rather than
                // patching it, so the order always follows the router's own list.
                routes = mediaRouter.getMatchingRoutes(routeSelector)
            }

            override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
                routes = mediaRouter.getMatchingRoutes(routeSelector)
            }

            override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) {
                routes = mediaRouter.getMatchingRoutes(routeSelector)
            }

            override fun onRouteSelected(
                router: MediaRouter,
                route: MediaRouter.RouteInfo,
                reason: Int
            ) {
                // The id is read back from the router rather than from the route argument, so it
                // matches what the router reports as selected.
                selectedRouteId = mediaRouter.selectedRoute.id
            }

            override fun onRouteUnselected(
                router: MediaRouter,
                route: MediaRouter.RouteInfo,
                reason: Int
            ) {
                // After an unselect, the router's current selection, not the unselected route,
                // becomes the highlighted one.
                selectedRouteId = mediaRouter.selectedRoute.id
            }
        }

        // The discovery flag asks the router to scan actively for matching routes while this
        // callback is registered.
        mediaRouter.addCallback(
            routeSelector,
            callback,
            MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY
        )

        onDispose {
            mediaRouter.removeCallback(callback)
        }
    }

    MVBaseBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) {
        Column {
            // Current Device
            val selectedRoute = routes.find { it.id == selectedRouteId }
            // If the selected route is filtered out, for example because it is disabled or lacks
            // live audio, no current-device row is shown.
            if (selectedRoute != null) {
                PlayOnDeviceRow(
                    text = selectedRoute.name,
                    icon = when (selectedRoute.deviceType) {
                        // Only TV, tablet, Bluetooth A2DP and speaker types get their own icons;
                        // any other device type falls back to the phone icon.
                        MediaRouter.RouteInfo.DEVICE_TYPE_TV -> ImageVector.vectorResource(
                            R.drawable.ic_tv
                        )

                        MediaRouter.RouteInfo.DEVICE_TYPE_TABLET -> ImageVector.vectorResource(
                            R.drawable.ic_devices_cast
                        )

                        MediaRouter.RouteInfo.DEVICE_TYPE_BLUETOOTH_A2DP -> ImageVector.vectorResource(
                            R.drawable.ic_bluetooth
                        )

                        MediaRouter.RouteInfo.DEVICE_TYPE_SPEAKER -> ImageVector.vectorResource(
                            R.drawable.ic_line_speaker
                        )

                        else -> ImageVector.vectorResource(R.drawable.ic_cellphone_basic)
                    },
                    isSelected = true,
                    onClick = {

                    },
                )
            }

            // Available Routes
            routes.forEach { route ->
                val isSelected = route.id == selectedRouteId
                // This skips the selected route so it appears only once, in the top row.
                if (!isSelected) {
                    // Selecting here does not change selectedRouteId directly; the change arrives
                    // through onRouteSelected, which triggers recomposition.
                    PlayOnDeviceRow(
                        text = route.name,
                        icon = when (route.deviceType) {
                            MediaRouter.RouteInfo.DEVICE_TYPE_TV -> ImageVector.vectorResource(
                                R.drawable.ic_tv
                            )

                            MediaRouter.RouteInfo.DEVICE_TYPE_TABLET -> ImageVector.vectorResource(
                                R.drawable.ic_devices_cast
                            )

                            MediaRouter.RouteInfo.DEVICE_TYPE_BLUETOOTH_A2DP -> ImageVector.vectorResource(
                                R.drawable.ic_bluetooth
                            )

                            MediaRouter.RouteInfo.DEVICE_TYPE_SPEAKER -> ImageVector.vectorResource(
                                R.drawable.ic_line_speaker
                            )

                            else -> ImageVector.vectorResource(R.drawable.ic_cellphone_basic)
                        },
                        isSelected = false,
                        onClick = {
                            mediaRouter.selectRoute(route)
                        }
                    )
                }
            }
        }


    }
}

@Composable
private fun PlayOnDeviceRow(
    text: String,
    icon: ImageVector,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The whole row is the click target. The vertical padding and the spacing between items use
    // the same token.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = SpacingTokens.space12),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility announces only the route name from the
        // text. The selected row is tinted white-on-dark and the others alpha white.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = if (isSelected) MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme) else MvColorTokens.getAlphaWhite(
                MaterialTheme.colorScheme
            )
        )

        // Giving the text weight 1 makes it take the remaining width, which pushes the tick icon
        // to the row's end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = if (isSelected) MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme) else MvColorTokens.getAlphaWhite(
                MaterialTheme.colorScheme
            ), style = MaterialTheme.typography.headline4
        )

        // Only the selected row gets the trailing tick, which is slightly smaller than the device
        // icon.
        if (isSelected) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_tick_circle),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme)
            )
        }
    }
}

/**
 * Inside this extension, routes means the router's own list, not the composable's state. A
 * live-audio route that is disabled is dropped here.
 */
private fun MediaRouter.getMatchingRoutes(selector: MediaRouteSelector): List<MediaRouter.RouteInfo> {
    return routes.filter { it.matchesSelector(selector) && it.isEnabled }
}
