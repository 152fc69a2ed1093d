/*
 * Draws the app's bottom navigation bar in Jetpack Compose from a NavigationUiState and reports
 * taps to the caller through a callback. MVBottomNavigationView reads the window width class once
 * and uses it to choose the bar's shape, width, padding and overlay offset. It stacks a blurred
 * background layer under a row of NavigationBarItem entries, one per route, and colors each item
 * by whether it equals the selected route. When a route carries the Eve title, that item keeps an
 * empty icon slot, and an EveBottomNav is drawn over the top center of the bar. A preview builds
 * the state with no user.
 */
package com.obdavex.mva.core.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.safeGesturesPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.draw.BlurredEdgeTreatment
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.extensions.getSystemNavigationBarHeight
import com.obdavex.mva.core.extensions.canAccessShorts
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.extensions.isFreeUser
import unnamed.EveBottomNav
import com.obdavex.mva.core.compose.view.LottieAnimation
import com.obdavex.mva.core.compose.view.MVImage
import unnamed.NavigationUiState
import unnamed.SpacingTokens
import unnamed.NavigationUiState.UserInfo
import unnamed.alphaZeebra
import unnamed.caption3
import unnamed.conditional
import unnamed.isCompactWidth
import unnamed.isMediumWidth
import unnamed.specialCard
import unnamed.zeebra

/**
 * Stateless bar: selection comes only from viewState.selectedRoute, and taps are only reported
 * through onRouteSelected, whose default does nothing. Items are compared to the selected route
 * with ==, so the selected route must equal one entry of viewState.routes for that item to be
 * highlighted.
 */
@Composable
fun MVBottomNavigationView(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    viewState: NavigationUiState,
    onRouteSelected: (MVTopLevelRoute) -> Unit = {}
) {

    // Dark colors are forced whatever the system theme is, so zeebra and alphaZeebra below always
    // resolve from the dark scheme.
    MVTheme(darkTheme = true) {
        val cornerRadius = dimensionResource(id = R.dimen.corner_radius_32)
        // Computed once and reused for the shape, the width, the bottom padding and the Eve
        // overlay offset, so all four stay consistent.
        val isCompact = isCompactWidth()

        // bottom corners stay square in compact mode
        val shape = if (isCompact) RoundedCornerShape(
            topStart = cornerRadius,
            topEnd = cornerRadius,
        ) else RoundedCornerShape(cornerRadius)
        // Compact takes the full width, medium 60% and anything wider 40%; for example, an
        // 800dp-wide expanded window gets a 320dp bar.
        val width = if (isCompact) Modifier.fillMaxWidth() else if (isMediumWidth()) {
            Modifier.fillMaxWidth(0.6f)
        } else Modifier.fillMaxWidth(0.4f)

        // The outer Box lets the Eve button overlap the bar instead of taking its own slot in the
        // layout.
        Box(contentAlignment = Alignment.Center, modifier = modifier) {

            Column(
                modifier = Modifier
                    .conditional(!isCompact) {
                        // A non-compact bar floats clear of the gesture areas plus space16; a
                        // compact bar stays on the screen edge and uses paddingBottom instead.
                        safeGesturesPadding().padding(bottom = SpacingTokens.space16)
                    }
                    .padding(top = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // IntrinsicSize.Max gives this Box the row's height, so the blurred layer's
                // fillMaxHeight matches the items. The shadow is applied before the clip so the
                // clip does not cut the shadow off.
                Box(
                    modifier = width
                        .height(IntrinsicSize.Max)
                        .padding(top = SpacingTokens.space8)
                        .shadow(SpacingTokens.space24, shape)
                        .clip(shape)
                        .background(backgroundColor)
                ) {
                    // Declared before the Row, so it draws underneath the items. The Unbounded
                    // blur can spread past this layer, but the parent's clip to the same shape
                    // keeps it inside the bar.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(shape)
                            .fillMaxHeight()
                            .blur(dimensionResource(id = R.dimen.padding_15), BlurredEdgeTreatment.Unbounded)
                            .background(backgroundColor)
                    )

                    // A compact bar reaches the bottom screen edge, so it pads by the system
                    // navigation bar height to keep the items above it; non-compact bars get 0
                    // because safeGesturesPadding already lifts them.
                    val paddingBottom = if (isCompact) getSystemNavigationBarHeight() else 0.dp
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = paddingBottom),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {

                        // Items appear in the order of viewState.routes; an empty list leaves just
                        // the background.
                        viewState.routes.forEach { navigationItem ->
                            val isSelected = viewState.selectedRoute == navigationItem
                            val itemColor = if (isSelected) {
                                MaterialTheme.colorScheme.zeebra
                            } else {
                                MaterialTheme.colorScheme.alphaZeebra
                            }
                            // A 500ms fade between zeebra and alphaZeebra; the same animated value
                            // tints both the icon and the label, so they change color together.
                            val iconAndLabelColor = androidx.compose.animation.animateColorAsState(
                                targetValue = itemColor,
                                animationSpec = tween(500)
                            )
                            // Also used as the item's content description.
                            val title = stringResource(id = navigationItem.title)
                            // The indicator color is transparent, so selection shows only through
                            // icon and label color, with no pill behind the icon.
                            NavigationBarItem(
                                selected = isSelected,
                                onClick = { onRouteSelected(navigationItem) },
                                icon = {
                                    // The Eve item keeps an empty slot; its button is drawn over the bar
                                    if (navigationItem.title == R.string.eve_bottom_navigation_title) {
                                        // Same 26dp size as the other icons, so the Eve label
                                        // lines up with the other labels under the overlaid
                                        // button.
                                        Box(
                                            modifier = Modifier.size(26.dp)
                                        )
                                    } else {
                                        // Crossfade blends the unselected and selected icon states
                                        // when isSelected changes.
                                        Crossfade(targetState = isSelected) { selected ->
                                            val lottie = navigationItem.lottie
                                            // The Lottie animation plays only for a selected item
                                            // that has one, and never under inspection mode
                                            // (previews), where the static icon is used instead.
                                            if (selected && lottie != null && !LocalInspectionMode.current) {
                                                Box(
                                                    modifier = Modifier.size(26.dp),
                                                    contentAlignment = Alignment.TopStart,
                                                ) {
                                                    LottieAnimation(
                                                        modifier = Modifier.fillMaxSize(),
                                                        raw = lottie,
                                                    )
                                                }
                                            } else {
                                                // A selected item with a selectedIcon draws it
                                                // untinted, keeping its own colors. Otherwise the
                                                // base icon is tinted with the animated color.
                                                val selectedIcon = if (selected) navigationItem.selectedIcon else null
                                                MVImage(
                                                    modifier = Modifier.size(26.dp),
                                                    painter = painterResource(id = selectedIcon ?: navigationItem.icon),
                                                    colorFilter = if (selectedIcon != null) null else ColorFilter.tint(color = iconAndLabelColor.value)
                                                )
                                            }
                                        }
                                    }
                                },
                                modifier = Modifier
                                    .wrapContentSize()
                                    .semantics { contentDescription = title },
                                label = {
                                    Text(
                                        text = stringResource(id = navigationItem.title),
                                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_4)),
                                        color = iconAndLabelColor.value,
                                        textAlign = TextAlign.Center,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.caption3
                                    )
                                },
                                colors = androidx.compose.material3.NavigationBarItemColors(
                                    selectedIndicatorColor = Color.Transparent,
                                    unselectedIconColor = MaterialTheme.colorScheme.alphaZeebra,
                                    selectedIconColor = MaterialTheme.colorScheme.zeebra,
                                    selectedTextColor = MaterialTheme.colorScheme.zeebra,
                                    unselectedTextColor = MaterialTheme.colorScheme.alphaZeebra,
                                    disabledIconColor = MaterialTheme.colorScheme.alphaZeebra,
                                    disabledTextColor = MaterialTheme.colorScheme.alphaZeebra
                                )
                            )
                        }
                    }
                }
            }

            // Eve is detected by its title resource, not by route identity; the overlay appears
            // only when such a route is in the list.
            if (viewState.routes.any { it.title == R.string.eve_bottom_navigation_title }) {
                // The tap sends MVTopLevelRoute.EveAI directly rather than the list entry. The
                // larger offset for non-compact bars moves the button down to match the extra
                // padding the Column gets in that mode.
                EveBottomNav(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .offset(y = if (isCompact) 2.dp else 25.dp)
                        .clickable { onRouteSelected(MVTopLevelRoute.EveAI) }
                )
            }
        }
    }
}

/**
 * Preview of the bar with a null user.
 */
@Preview(showBackground = false, showSystemUi = false)
@Composable
private fun MVBottomNavigationViewPreview() {

    // A null user previews the route order and user info for someone who is not signed in.
    val user: MVUserProfileDetails? = null
    // The positional 0, 0, 0 and false fill the NavigationUiState parameters that sit between
    // userInfo and routes.
    val viewState = NavigationUiState(
        userInfo = UserInfo(
            avatar = user?.avatarUrl,
            isFreeUser = user.isFreeUser()
        ),
        0,
        0,
        0,
        false,
        routes = MVTopLevelRoute.getOrder(
            currentUser = user,
            hasShortsEnabled = user.canAccessShorts()
        )
    )
    // specialCard is read from the preview's ambient theme, outside the forced dark MVTheme that
    // the bar applies.
    MVBottomNavigationView(
        viewState = viewState,
        backgroundColor = MaterialTheme.colorScheme.specialCard
    )
}
