/*
 * Draws a header banner of fixed height that shows a shimmer block while loading and otherwise
 * layers a cropped remote image, a darkening scrim and a column holding a tinted logo and a
 * tagline. Layers stack in call order inside the outer Box, so later children draw on top of
 * earlier ones. The banner height and the content padding both depend on isCompactWidth.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obdavex.mva.core.R

@Composable
fun MasteriesTopBanner(
    modifier: Modifier = Modifier,
    imageUrl: String,
    isLoading: Boolean
) {
    // Both the shimmer placeholder and the loaded banner use this height, so the layout keeps its
    // size when loading ends.
    val topBannerHeight =
        if (isCompactWidth()) 240.dp else 250.dp

    // The caller's modifier comes first in the chain, so its own rules are applied ahead of the
    // fill width, height and test tag added here.
    val imageModifier = modifier
        .fillMaxWidth()
        .height(topBannerHeight)
        .testTag("masteries_top_banner")

    // While loading, only the shimmer box is emitted and the early return skips the image, scrim
    // and text entirely.
    if (isLoading) {
        Box(
            modifier = imageModifier.shimmerEffect()
        )
        return
    }

    // The black background paints under the image, so it shows wherever the image has not drawn.
    Box(
        modifier = imageModifier.background(Color.Black)
    ) {

        // Crop fills the whole banner and cuts off any overflow; a failed load shows the
        // placeholder_black drawable.
        urlImageCompact(
            url = imageUrl,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            errorImageResId = R.drawable.placeholder_black
        )

        // Modifier.blur only takes effect from API 31 (Android 12), so newer devices pair blur
        // with a light 0.24 black tint, while older ones rely on a denser 0.55 tint alone.
        val isApi31 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        // remember has no key, which is enough here because the SDK level cannot change while the
        // process runs.
        val scrimModifier = remember {
            if (isApi31) {
                Modifier
                    .fillMaxSize()
                    .blur(Dimens.space20)
                    .background(Color.Black.copy(alpha = 0.24f))
            } else {
                Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.55f))
            }
        }
        // Drawn after the image and before the column, so it darkens the picture without dimming
        // the text.
        Box(modifier = scrimModifier)

        // Compact widths use space16 side padding and wider ones use space36, with space40 above
        // and below in both cases.
        val contentPadding =
            if (isCompactWidth()) Modifier.padding(
                horizontal = Dimens.space16,
                vertical = Dimens.space40
            )
            else Modifier.padding(horizontal = Dimens.space36, vertical = Dimens.space40)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(contentPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.space8),
            horizontalAlignment = Alignment.Start
        ) {

            // The logo box is 200dp by space40 and the image is fitted inside it, aligned to the
            // start. The white tint recolours every drawn pixel, and with a null placeholder
            // nothing is shown until it loads.
            svgUrlImage(
                url = "https://assets.example/api/v1/assets/d40fade3-a27d-4eac-951c-008b4c14f1ea.svg",
                modifier = Modifier
                    .width(200.dp)
                    .height(Dimens.space40),
                contentScale = ContentScale.Fit,
                placeholderAlignment = Alignment.CenterStart,
                alignment = Alignment.CenterStart,
                placeholder = null,
                colorFilter = ColorFilter.tint(Color.White),
                crossfade = true
            )

            Text(
                text = stringResource(R.string.masteries_banner_tagline),
                color = bannerTaglineColor,
                style = MaterialTheme.typography.body2.copy(
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.4.sp,
                    lineHeight = 20.sp
                )
            )
        }
    }
}
