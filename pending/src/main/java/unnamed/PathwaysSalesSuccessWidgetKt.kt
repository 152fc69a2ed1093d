/*
 * Draws a sales success layout in one Box: a top background picked by whether a Black Friday
 * product is present, a column with the pathways carousel, action button and footer, optional
 * confetti, and a close toolbar in screen mode. isWidget switches sizing and styling, while
 * uiState drives content, alpha and the Black Friday checks. A selection bottom sheet is composed
 * after the Box.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.OneShotConfetti
import com.obdavex.mva.pathways.domain.model.ProductOffering

/**
 * Full-width image whose height follows the 1.026 width-to-height ratio, cropped to fill it; the
 * caller's modifier comes first so its alignment still applies.
 */
@Composable
internal fun BlackFridayTopBg(modifier: Modifier) {
    mvImageBasic(
        modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 1.026f),
        contentScale = ContentScale.Crop,
        painter = painterResource(R.drawable.black_friday_sales_bg),
    )
}

@Composable
internal fun BlurredTopBg(modifier: Modifier) {
    val gradientColor = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme)
    // The gradient runs from this colour at zero alpha at the top to the same colour fully opaque
    // at the bottom, fading the image into the background tone.
    val disposableEffectColor = Brush.verticalGradient(
        listOf(gradientColor.copy(alpha = 0f), gradientColor)
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 1.026f),
    ) {
        mvImageBasic(
            modifier = Modifier
                .fillMaxSize()
                .blur(radius = 80.dp, edgeTreatment = BlurredEdgeTreatment(RectangleShape)),
            contentScale = ContentScale.Crop,
            painter = painterResource(id = R.drawable.pathways_sales_success_top_bg),
        )
        // Gradient over the whole image; on API 30 and below the conditional adds only an empty
        // semantics block, and the brush is applied on every version.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .conditional(Build.VERSION.SDK_INT <= 30) {
                    semantics { }
                }
                .then(Modifier.background(brush = disposableEffectColor)),
        )

        // Later Box children draw over earlier ones, so these two bottom-anchored copies of the
        // gradient, over the lower 55% and 60% of the height, stack up and deepen the fade near
        // the bottom.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.55f)
                .background(brush = disposableEffectColor)
        )
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.6f)
                .background(brush = disposableEffectColor)
        )
    }
}

@Composable
fun PathwaysSalesSuccessWidget(
    maxWidthForIpad: Float,
    padding: Float,
    modifier: Modifier,
    isWidget: Boolean,
    onCloseClick: () -> Unit,
    onPurchaseClick: () -> Unit,
    uiState: PathwaysSalesUiState,
    onBottomAction: () -> Unit,
    onPartnerClick: (offering: ProductOffering) -> Unit,
    onTabAction: (offering: ProductOffering) -> Unit,
    onFrequencyBtnAction: (offering: ProductOffering) -> Unit,
    onClose: (Boolean) -> Unit,
    onBottomSecondary: (Any?, Any?) -> Unit,
    onTopAction: (Any?, Any?) -> Unit
) {
    // Tablet portrait only counts in widget mode; a full screen is never treated as tablet
    // portrait here.
    val isIpadPortrait =
        if (isWidget) isTabletPortrait() else false

    // Carousel width fraction: 0.6 for a widget in tablet portrait, 1 for a widget in tablet
    // landscape or whenever isLandscape() is true, else 0.8; e.g. a non-widget screen with
    // isLandscape() false gets 0.8.
    val pathwaysCarouselWidth = if (isIpadPortrait) 0.6f else if ((isWidget && isTabletLandscape()) || isLandscape()) {
        1f
    } else {
        0.8f
    }
    val offerings = uiState.offerings
    val inActiveBtnAlpha = uiState.inActionAlpha
    // Keyed on offerings, so the PATHWAY filter reruns only when a list unequal to the previous
    // one arrives; the result feeds the bottom sheet.
    val pathwaysOffered = remember(offerings) {
        offerings.filter { it.type == ProductOffering.Type.PATHWAY }
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        if (uiState.hasBlackFridayProduct()) {
            BlackFridayTopBg(modifier = Modifier.align(Alignment.TopCenter))
        } else {
            BlurredTopBg(modifier = Modifier.align(Alignment.TopCenter))
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = padding.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // In screen mode the inner column is centred horizontally; in widget mode it stays at
            // the start edge.
            Column(
                modifier = Modifier.conditional(!isWidget) {
                    align(Alignment.CenterHorizontally)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The carousel's close callback always reports true, unlike the bottom sheet
                // below, which reports false.
                PathwaysOfferingsCarousel(
                    maxWidthForIpad,
                    pathwaysCarouselWidth,
                    isWidget,
                    uiState,
                    { onClose(true) },
                    onTabAction,
                    onTopAction
                )
                PathwaysSalesActionButton(
                    maxWidthForIpad,
                    Modifier.align(Alignment.CenterHorizontally),
                    pathwaysCarouselWidth,
                    uiState,
                    onBottomAction
                )
            }
            // The footer is faded by inActionAlpha, and disabledWhen gets true for any value under
            // 1, e.g. 0.5; a value of 1 gives full opacity and false.
            PathwaysSalesFooter(
                maxWidthForIpad,
                if (isWidget) SalesSectionStyle.Widget else SalesSectionStyle.Screen,
                Modifier
                    .alpha(inActiveBtnAlpha)
                    .disabledWhen(inActiveBtnAlpha < 1f),
                uiState = uiState,
                onPartnerClick = onPartnerClick,
                onSecondaryAction = onBottomSecondary
            )
        }
        // Composed after the column so the confetti draws over the content, only for Black Friday
        // sales.
        if (uiState.hasBlackFridayProduct()) {
            OneShotConfetti(
                1.25f,
                Modifier.align(alignment = Alignment.TopCenter),
                1.5f,
            )
        }

        // Only the full screen gets a close toolbar, placed last so it sits above everything,
        // offset by the same top padding as the content.
        if (!isWidget) {
            PathwaysSalesToolbar(
                modifier = Modifier.padding(top = padding.dp),
                onClick = onCloseClick,
                tint = true
            )
        }
    }
    // Shown only when membership is sold, offerings is non-empty and getPathwayOffering() returns
    // an offering; closing forwards the chosen offering to onFrequencyBtnAction first, then calls
    // onClose(false).
    if (uiState.sellsMembership && offerings.isNotEmpty()) {
        uiState.getPathwayOffering()?.let { selectedOffering ->
            selectOfferingBottomSheet(
                selectedOffering = selectedOffering,
                pathwaysOffered = pathwaysOffered,
                onClose = { offering: ProductOffering ->
                    onFrequencyBtnAction(offering)
                    onClose(false)
                },
                onPurchaseBtnAction = onPurchaseClick,
                hasQuizPathwayId = uiState.hasQuizPathwayId
            )
        }
    }
}
