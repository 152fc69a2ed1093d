/*
 * Extension functions that each suspend while collecting one of NotificationsFragment's flows into
 * a collector built around the fragment: the profile state, the adapter's load states, and the
 * flow returned by loadNotifications.
 */
package unnamed

import com.obdavex.mva.news.notifications.presentation.NotificationsFragment

suspend fun NotificationsFragment.collectProfileState() {
    profileViewModel.profileState.collect(ProfileStateCollector(this))
}

suspend fun NotificationsFragment.collectLoadStates() {
    notificationsAdapter.loadStateFlow.collect(LoadStateCollector(this))
}

suspend fun NotificationsFragment.collectNotificationsDispatch() {
    val flow = notificationsViewModel.loadNotifications()
    FlowCollection.collectWith(flow, SuspendActionLambda(11, this, null))
}
