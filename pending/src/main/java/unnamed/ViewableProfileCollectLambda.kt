/*
 * Collects the chat access flow only while the fragment's lifecycle is at least STARTED,
 * forwarding each value.
 */
package unnamed

import androidx.lifecycle.flowWithLifecycle
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment

suspend fun ViewableProfileFragment.collectGlobalChatAccess() {
    chatGlobalViewModel.accessFlow.flowWithLifecycle(lifecycle).collect {
        onGlobalChatAccessChanged(it)
    }
}
