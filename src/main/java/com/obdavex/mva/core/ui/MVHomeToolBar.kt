/*
 * Builds the home screen's top toolbar in Jetpack Compose. On the left, an avatar opens the
 * account screen. On the right are an optional upgrade control for free users, a search icon whose
 * target depends on the selected top-level route, and a notification bell whose badge sums two
 * counts. MVHomeToolBar reads everything from NavigationUiState and hands only upgrade taps to the
 * caller; the other taps start activities directly through the composition's context. MenuIcon
 * draws each icon button with its badge, and SalePill with SaleGiftIcon plays a one-time gift
 * nudge whose played flag is kept in saveable state.
 */
package com.obdavex.mva.core.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.rotate
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import android.content.Intent
import com.obdavex.connections.features.search.view.CommunitySearchActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.view.MVButton
import com.obdavex.mva.core.compose.view.MVButtonSize
import com.obdavex.mva.core.compose.view.MVButtonStyle
import com.obdavex.mva.core.compose.view.MVToolbarV2
import com.obdavex.mva.core.compose.view.NavType
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.obdavex.mva.news.container.presentation.NewsActivity
import com.obdavex.mva.profile.account.presentation.view.activity.AccountActivity
import com.obdavex.mva.search.presentation.view.activity.SearchActivity
import unnamed.CommonUtils3
import unnamed.MVAvatar
import unnamed.MvColorTokens
import unnamed.NavigationUiState
import unnamed.SearchMode
import unnamed.Spacing
import unnamed.SpacingTokens
import unnamed.conditional
import unnamed.getCaption3
import unnamed.getHeadline5

/**
 * The upgrade slot depends on two flags. A free user with the sale pill enabled gets SalePill, and
 * a free user without it gets a small secondary button. Any other user gets no upgrade control,
 * only the two menu icons.
 */
@Composable
fun MVHomeToolBar(
    uiState: NavigationUiState,
    onUpgrade: () -> Unit
) {
    val context = LocalContext.current
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda below.
    val avatarDescription = stringResource(R.string.cd_cta_home_avatar)
    MVToolbarV2(
        navType = NavType.NONE,
        leadingContent = {
            MVAvatar(
                uiState.userInfo.avatar,
                Modifier
                    .fillMaxHeight()
                    .clickable(
                        onClick = {
                            // The account screen is opened without extras.
                            context.startActivity(Intent(context, AccountActivity::class.java))
                        }
                    )
                    .semantics { contentDescription = avatarDescription }
            )
        },
        trailingContent = {
            if (uiState.userInfo.isFreeUser && uiState.isSalePillEnabled) {
                // Both branches need isFreeUser, so isSalePillEnabled alone never shows anything.
                SalePill(onClick = onUpgrade)
            } else if (uiState.userInfo.isFreeUser) {
                MVButton(
                    text = stringResource(R.string.today_section_header_subheader),
                    leading = R.drawable.ic_wings,
                    size = MVButtonSize.EXTRA_SMALL,
                    style = MVButtonStyle.SECONDARY,
                    onClick = onUpgrade
                )
            }

            MenuIcon(
                icon = R.drawable.ic_search,
                contentDescription = R.string.cd_cta_home_search,
                onClick = {
                    when (uiState.selectedRoute) {
                        // These three routes share SearchActivity and pass the current route under
                        // the "FROM_TAB" extra.
                        MVTopLevelRoute.Today,
                        MVTopLevelRoute.Program,
                        MVTopLevelRoute.Meditation ->
                            context.startActivity(
                                Intent(context, SearchActivity::class.java).putExtra("FROM_TAB", uiState.selectedRoute)
                            )

                        // Community opens its own search screen in ALL mode; every other route
                        // makes the search tap do nothing.
                        MVTopLevelRoute.Community ->
                            CommunitySearchActivity.start(context, SearchMode.ALL)

                        else -> {}
                    }
                }
            )


            val totalCount = uiState.primaryBadgeCount + uiState.secondaryBadgeCount

            MenuIcon(
                icon = R.drawable.ico_bell_outline,
                badgeCount = totalCount,
                onClick = { context.startActivity(Intent(context, NewsActivity::class.java)) }
            )
        }
    )
}

/**
 * Square button that fills the toolbar height, with a 20dp icon inside. The badge is drawn only
 * for positive counts, and the contentDescription id here is applied as a test tag, while the Icon
 * itself is given a null description.
 */
@Composable
private fun MenuIcon(
    badgeCount: Int? = null,
    @DrawableRes icon: Int,
    @StringRes contentDescription: Int? = null,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxHeight()
            .aspectRatio(1f)
            .conditional(contentDescription != null) {
                // The block is passed under the check contentDescription != null, which the !!
                // relies on.
                testTag(stringResource(contentDescription!!))
            }
    ) {
        // Shared by border and background so the outline and the fill have the same corners.
        val badgeShape = RoundedCornerShape(Spacing.Space4)
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = CommonUtils3.getZeebra(MaterialTheme.colorScheme)
            )

            // Null, zero or negative counts draw no badge. For example, the bell passing 3 + 0
            // shows "3".
            if (badgeCount != null && badgeCount > 0) {
                // Counts above 99 are capped, so 150 shows "99+" while 99 stays "99".
                val formattedCount = if (badgeCount > 99) "99+" else badgeCount.toString()

                // X offset in dp by text length: "5" gets 2dp, "42" gets 3dp, and "99+" gets 0dp.
                // Together with y = -5dp, this lifts the badge over the icon's top-end corner.
                val dynamicOffsetX = when (formattedCount.length) {
                    1 -> 2 // Single digit
                    2 -> 3 // Double digit
                    else -> 0 // Triple digit (99+)
                }

                // Modifier order matters here. The offset moves the whole badge, the border and
                // background follow the offset box, and the padding comes after the background so
                // the fill also covers the padded area.
                Text(
                    text = formattedCount,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .widthIn(min = 7.dp)
                        .offset(x = dynamicOffsetX.dp, y = (-5).dp)
                        .border(1.dp, MaterialTheme.colorScheme.surface, badgeShape)
                        .background(CommonUtils3.getTealSet(MaterialTheme.colorScheme), shape = badgeShape)
                        .padding(horizontal = SpacingTokens.space4, vertical = SpacingTokens.space1),
                    color = CommonUtils3.getZeebra(MaterialTheme.colorScheme),
                    textAlign = TextAlign.Center,
                    style = getCaption3(MaterialTheme.typography)
                )
            }
        }
    }
}

/**
 * The clip comes before clickable, so the press ripple stays inside the rounded pill.
 */
@Composable
private fun SalePill(
    onClick: () -> Unit
) {
    // rememberSaveable keeps the flag across recomposition and activity recreation, so the nudge
    // does not replay after it has finished once.
    val saleGiftAnimationPlayed = rememberSaveable { mutableStateOf(false) }
    val pillShape = RoundedCornerShape(Spacing.Space16)
    Row(
        modifier = Modifier
            .size(width = 72.dp, height = 32.dp)
            .clip(pillShape)
            .background(MvColorTokens.getBlack(MaterialTheme.colorScheme), shape = pillShape)
            .border(1.dp, MaterialTheme.colorScheme.surfaceTint, pillShape)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(
            space = SpacingTokens.space4,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // reset stays true until onEnd sets the flag. The flag then makes reset false, and the
        // restarted effect does nothing, so the nudge runs only once.
        SaleGiftIcon(
            reset = !saleGiftAnimationPlayed.value,
            onEnd = { saleGiftAnimationPlayed.value = true }
        )

        Text(
            text = stringResource(R.string.sale),
            style = MaterialTheme.typography.getHeadline5(),
            color = CommonUtils3.getZeebra(MaterialTheme.colorScheme)
        )
    }
}

/**
 * Both previews use a dark theme and a no-op onUpgrade. The sale preview changes only
 * isSalePillEnabled, so the pill appears only if the default user info is a free user.
 */
@Composable
private fun MVHomeToolBarPreview() {
    MVTheme(darkTheme = true) {
        MVHomeToolBar(uiState = NavigationUiState(), onUpgrade = {})
    }
}

@Composable
private fun MVHomeToolBarSalePreview() {
    MVTheme(darkTheme = true) {
        MVHomeToolBar(uiState = NavigationUiState(
            isSalePillEnabled = true
        ), onUpgrade = {})
    }
}

/**
 * The sale gift icon. While reset is true it gives one short nudge, then reports the end through
 * onEnd.
 */
@Composable
private fun SaleGiftIcon(
    reset: Boolean,
    onEnd: () -> Unit
) {
    // Remembered so the angle survives recomposition. Reading rotation.value in the rotate
    // modifier makes the icon redraw on every animation frame.
    val rotation = remember { Animatable(0f) }
    // The effect restarts whenever reset changes. The nudge takes 150 + 300 + 150 = 600ms: it
    // tilts to 12°, swings to -12° and returns to 0°. If reset changes or the icon leaves
    // composition midway, the coroutine is cancelled before onEnd runs.
    LaunchedEffect(reset) {
        if (reset) {
            rotation.animateTo(12f, tween(150))
            rotation.animateTo(-12f, tween(300))
            rotation.animateTo(0f, tween(150))
            onEnd()
        }
    }
    // Decorative, so it has no content description; the pill's "sale" text carries the meaning.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_gift),
        contentDescription = null,
        modifier = Modifier.size(16.dp).rotate(rotation.value),
        tint = CommonUtils3.getZeebra(MaterialTheme.colorScheme)
    )
}
