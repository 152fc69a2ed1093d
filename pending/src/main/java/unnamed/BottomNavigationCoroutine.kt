/*
 * Applies one state change to HomeActivity chosen by kind: 0 pushes the bottom-navigation routes
 * into the pager adapter, and any other value opens the chat when a Boolean request flag is set.
 */
package unnamed

import androidx.compose.runtime.State
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.ui.home.HomeActivity
import kotlinx.coroutines.flow.update

internal class BottomNavigationCoroutine(private val kind: Int, private val activity: HomeActivity, private val state: State<*>,

) {
    public suspend fun run() {
        when (kind) {
            0 -> {
                // Filter out EveAI from routes
                val routes = (state.value as BottomNavigationState).routes
                // Sets the routes through the adapter's property delegate, passing its first
                // stored property reference.
                activity.adapter.routesDelegate.setValue(activity.adapter, HomeViewPagerAdapter.propertyReferences[0], routes.filter { it != MVTopLevelRoute.EveAI })
            }
            else -> {
                // state must hold a Boolean here; any other value throws ClassCastException.
                if (state.value as Boolean) {
                    activity.navigateToEveChat("eve_ai")
                    // Reset the request once the chat has been opened
                    activity.viewModel.eveChatRequested.update { false }
                }
            }
        }
    }
}
