/*
 * Holds two composables that render MVHomeToolBar with fixed NavigationUiState values and a no-op
 * callback. Each one builds a state from getUser(null), that user's avatarUrl, isFreeUser and the
 * MVTopLevelRoute order. It then copies the state with userInfo replaced by UserInfo2("", true),
 * so only the route order still depends on the user. The first composable also sets isAddNote, and
 * the second sets selectedIndex 1 and iconCounter 2.
 */
package com.obdavex.mva.core.ui

import androidx.compose.runtime.Composable
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.extensions.canAccessShorts
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.isFreeUser
import unnamed.NavigationUiState
import unnamed.UserInfo2

/**
 * Shared composable lambdas rendering [MVHomeToolBar] with sample states.
 */
object ComposableSingletonsMVHomeToolBarKt {
    private val lambda1278322085: @Composable () -> Unit = {
        val user: MVUserProfileDetails? = getUser(null)
        val navigationUiState = NavigationUiState(
            UserInfo2(user?.avatarUrl, isFreeUser(user)),
            0,
            0,
            0,
            false,
            MVTopLevelRoute.getOrder(user, canAccessShorts(user))
        ).copy(
            userInfo = UserInfo2("", true),
            isAddNote = true,
        )

        MVHomeToolBar(navigationUiState, { })
    }

    private val lambda2050822910: @Composable () -> Unit = {
        val user: MVUserProfileDetails? = getUser(null)
        val navigationUiState = NavigationUiState(
            UserInfo2(user?.avatarUrl, isFreeUser(user)),
            0,
            0,
            0,
            false,
            MVTopLevelRoute.getOrder(user, canAccessShorts(user))
        ).copy(
            userInfo = UserInfo2("", true),
            selectedIndex = 1,
            iconCounter = 2,
        )

        MVHomeToolBar(navigationUiState, { })
    }

    /**
     * Returns the stored instance rather than building a new lambda, so every caller gets the same
     * reference.
     */
    internal fun getLambda1278322085(): @Composable () -> Unit {
        return lambda1278322085
    }

    internal fun getLambda2050822910(): @Composable () -> Unit {
        return lambda2050822910
    }
}
