package unnamed

import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

/** The friends list screen's single view (activity_friends_list): the fragment container. */
class ActivityFriendsListBinding(private val rootView: FragmentContainerView) : ViewBinding {
    override fun getRoot(): FragmentContainerView = rootView
}
