/*
 * Draws tooltip markers in Compose. TooltipMarker picks a rendering by marker subtype: it maps
 * icon types to drawables, shows a beacon pointer, or delegates image markers to
 * ImageMarkerComposable. ImageMarkerComposable keeps a nullable bitmap and a failure flag in
 * remembered state and hands both to an effect keyed on the source URL. It draws the bitmap once
 * it is set, an info icon if only the flag is set, or nothing until then. Each drawn icon or image
 * is clickable and defaults to 24 dp when no size is given.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

@Composable
fun ImageMarkerComposable(sourceUrl: String, size: Int?, onClick: () -> Unit) {
    val bitmapState = remember {
        mutableStateOf<Bitmap?>(null)
    }
    val isFailedToLoad = remember {
        mutableStateOf(false)
    }
    // The effect block is remembered on the URL and both states, so a new URL yields a new block.
    // LaunchedEffect then restarts it and cancels the previous run.
    val onCompleteFunc = remember(sourceUrl, bitmapState, isFailedToLoad) {
        HeartAnimationEffect(sourceUrl, bitmapState, isFailedToLoad, null, 21)
    }
    LaunchedEffect(key1 = sourceUrl, block = onCompleteFunc)

    // A null size falls back to 24, giving 24.dp.
    val sizeDp = (size ?: 24).dp
    // The bitmap takes priority over the failure flag: if both are set, only the image is drawn.
    bitmapState.value?.let { bitmap ->
        Image(
            bitmap = bitmap.asImageBitmap(), // Convert Bitmap to ImageBitmap
            contentDescription = sourceUrl,
            modifier = Modifier
                .size(sizeDp)
                .clickable { onClick() },
        )
    } ?: run {
        // Show an error icon if the image fails to load
        isFailedToLoad.value.let { hasError ->
            if (hasError) {
                Icon(
                    painter = painterResource(
                        id = R.drawable.icon_info_circle
                    ),
                    contentDescription = "Info Circle",
                    modifier = Modifier
                        .size(sizeDp)
                        .clickable { onClick() },
                    tint = Color.Unspecified // Use the icon's original color
                )
            }
        }
    }
}

@Composable
fun TooltipMarker(marker: Marker, onClick: () -> Unit) {
    when (marker) {
        is IconMarker -> {
            // This when over IconType has no else branch, so any new enum value must be mapped
            // here before the code compiles.
            val iconResId = when (marker.icon) {
                IconType.INFO_CIRCLE -> R.drawable.icon_info_circle
                IconType.HELP_CIRCLE -> R.drawable.icon_help_circle
                IconType.HELP_SQUARE -> R.drawable.icon_help_square
                IconType.BOOK_CLOSED -> R.drawable.icon_book_closed
                IconType.LIGHT_BULB -> R.drawable.icon_lightbulb
                IconType.LIGHTNING -> R.drawable.icon_lightning
            }
            val size = (marker.width ?: 24).dp
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = "Tooltip Marker",
                modifier = Modifier
                    .size(size)
                    .clickable { onClick() },
                tint = Color.Unspecified // Use the icon's original color
            )
        }

        is BeaconMarker -> {
            beaconPointer(
                onClick = onClick
            )
        }

        is ImageMarker -> {
            val sourceUrl = marker.source
            // Width may be null, and ImageMarkerComposable then applies its own 24 dp default.
            val size = marker.width
            // Other Marker subtypes reach the empty else branch below and draw nothing.
            ImageMarkerComposable(sourceUrl, size, onClick)
        }

        else -> {}
    }
}
