/*
 * Maps a fixed index to one navigation action on a NavHostController. Indices 0–4 call helpers on
 * the two activity classes, 5–7 each just pop the back stack, and any other index, including
 * negative ones, navigates to the "welcome" route.
 */
package unnamed

import androidx.navigation.NavHostController
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.eve.presentation.memory.ManageMemoryActivity

class NavigationCallback(
    private val index: Int,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        when(index){
            0 -> EveChatActivity.popBackToChat(navController)
            1 -> EveChatActivity.popBackStackOnClose(navController)
            2 -> EveChatActivity.popBackStackNavigation(navController)
            3 -> EveChatActivity.navigateToMyRecommendations(navController)
            4 -> ManageMemoryActivity.popBackStack(navController)

            5 -> navController.popBackStack()
            6 -> navController.popBackStack()
            7 -> navController.popBackStack()
            else -> navController.navigate("welcome")
        }

    }

}
