/*
 * Draws a carousel nudge as a dimmed full-screen backdrop holding a card column: a close control
 * from BadgeStyle, a HorizontalPager whose pages come from CarouselNudgePageContent, a footer and
 * a bottom spacer. pagerState is shared by the header, the view model's Operation call and the
 * pager, while pageIndex is passed to both Operation and BranchingSuspendLambda. In preview the
 * card is a centred 480dp panel with a computed height limit; otherwise it fills the screen.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlin.math.min

/**
 * Carousel nudge content.
 */
@Composable
internal fun CarouselNudgeContent(
    nudgeData: Nudge,
    nudgeState: NudgeStep,
    pagerState: PagerState,
    onClick: CarouselCallbacks,
    viewModel: CarouselViewModel,
    configuration: Configuration,
    isPreview: Boolean,
    trackingSink: at3,
    pageIndex: MutableIntState,
    listener: Engagement
) {
    // Built on each composition from the page shown at that moment, so the close and footer
    // controls match the current page.
    val header = BadgeStyle(nudgeData, nudgeState, pagerState.currentPage, onClick)

    // Keyed on viewModel, so Operation starts once per view model instance and restarts only when
    // a different instance is passed.
    LaunchedEffect(viewModel) {
        viewModel.Operation(trackingSink, pagerState, pageIndex)
    }

    // Cache height calculation based on orientation
    val heightOverride = nudgeTheme().floatArrow
    // Recomputed only when configuration or heightOverride changes. Example: portrait at
    // screenHeightDp 800 with no override gives min(760, 560) = 560; an override of 900 still
    // gives 560; landscape at 400 with no override gives 380.
    val heightLimit = remember(configuration, heightOverride) {
        val maxHeightPercent = heightOverride ?: (configuration.screenHeightDp * 0.95f)
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            min(maxHeightPercent, configuration.screenHeightDp * 0.7f)
        } else {
            maxHeightPercent
        }
    }

    // Check modal config once
    val modalForm = nudgeState.formFactor as? ModalFormFactor
    // Any form factor other than ModalFormFactor counts as not closable by tapping outside.
    val clickableBgDescriptor = modalForm?.canClickOutsideToClose ?: false


    val backdropModifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))

    // The backdrop shows no ripple, and its tap handler, which calls dismiss, is enabled only when
    // isPreview and clickableBgDescriptor are both true.
    Box(
        modifier = backdropModifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = isPreview && clickableBgDescriptor,
            onClick = { onClick.dismiss() },
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // heightLimit only takes effect in preview; the full-screen layout ignores it.
        val cardWidthModifier = if (isPreview) {
            Modifier.width(480.dp).height(heightLimit.dp).wrapContentHeight().align(Alignment.Center)
        } else {
            Modifier.fillMaxSize()
        }

        // The insets come before background, so the colour fills only the area inside the
        // system-bar padding; withInsets is added in preview only.
        val cardModifier = cardWidthModifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .let { if (isPreview) it.withInsets(nudgeTheme().Place) else it }
            .background(nudgeTheme().parsedJson)

        Column(
            modifier = cardModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // zIndex 10 makes the close control draw above its sibling content in the column.
            header.Close(modifier = Modifier.align(Alignment.End).zIndex(10f))

            val currentPage = pagerState.currentPage
            // Keyed on the page number, so BranchingSuspendLambda runs again each time the visible
            // page changes.
            LaunchedEffect(currentPage) {
                unnamed.BranchingSuspendLambda(pageIndex, listener, nudgeData)
            }

            // weight(1f) gives the pager all the height left after the header, footer and spacer.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f)
            ) { page ->
                CarouselNudgePageContent(nudgeData, onClick)(this, page)
            }

            header.Footer()

            // The bottom gap is 8dp plus the theme's bottomN value.
            Spacer(modifier = Modifier.height(8.dp + nudgeTheme().bottomN.dp))
        }
    }
}
