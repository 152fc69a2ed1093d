/*
 * Moves between chat screens on a NavHostController using string routes. On back, it either
 * finishes the hosting activity or calls refreshActivityData when the user lands on the
 * recent-chats route.
 */
package unnamed

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController

class ChatNavigatorImpl(val navHostController: NavHostController, val refreshActivityData: () -> Unit
) : ChatNavigator{

    constructor(navHostController: NavHostController) : this(
        navHostController, ClickCallback3(0)
    )

    override fun navigateToChat(
        channelId: String, referrer: String, isNewChat: Boolean
    ) {
        // Pops back to recent_chat_screen and saves its state. launchSingleTop reuses a matching
        // top entry instead of stacking a duplicate.
        navHostController.navigate("chat_screen/$channelId/${referrer}/${isNewChat}") {
            popUpTo("recent_chat_screen") {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }

    override fun navigateToNewChatSearch(searchQuery: String) {
        // URI-encoding keeps spaces and reserved characters from breaking the query parameter.
        navHostController.navigate("new_chat_screen?search_query=${Uri.encode(searchQuery)}")
    }

    override fun navigateBack() {
        // navigateUp returns false when there is nothing to pop, so the activity itself must
        // close.
        val isNavOnTopLevel = !navHostController.navigateUp()
        if (isNavOnTopLevel) {
            (navHostController.context as AppCompatActivity).finish()
        } else {
            val isNavHomeOnTopOfAFlowWithinAnActivity =
                navHostController.currentBackStackEntry?.destination?.route == "recent_chat_screen"
            if (isNavHomeOnTopOfAFlowWithinAnActivity) {
                refreshActivityData()
            } else {
                (navHostController.context as AppCompatActivity).finish()
            }
        }
    }
}
