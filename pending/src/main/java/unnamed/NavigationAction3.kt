/*
 * Runs one of five notification-screen navigations chosen by the action code. Code 0 opens the
 * reminder navigation dialog on ManageNotificationsActivity, and the other codes send its nav host
 * to a named route.
 */
package unnamed

import com.obdavex.connections.features.profile.managenotifications.ManageNotificationsActivity

class NotificationNavigationAction(
    val navigator: BaseNavigator,
    val action: Int
) : () -> Unit {

    override fun invoke() {
        // Any code other than 0 to 3 falls through to the announcement route. Every branch casts
        // navigator to NotificationsNavigator, so any other BaseNavigator throws
        // ClassCastException.
        when (action) {
            0 -> {
                val activity: ManageNotificationsActivity = (navigator as NotificationsNavigator).activity
                activity.handleReminderNavigationDialog(
                    activity,
                    NotificationsActivityAction(activity, 5),
                    ActivityCallback(activity, 14)
                )
            }
            1 -> (navigator as NotificationsNavigator).activity.navHostController.navigate("post_comment_screen")
            2 -> (navigator as NotificationsNavigator).activity.navHostController.navigate("event_screen")
            3 -> (navigator as NotificationsNavigator).activity.navHostController.navigate("friend_screen")
            else -> (navigator as NotificationsNavigator).activity.navHostController.navigate("announcement_screen")
        }
    }
}
