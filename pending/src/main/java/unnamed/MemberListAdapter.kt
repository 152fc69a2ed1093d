/*
 * Shows channel members in a RecyclerView, using MemberDiffCallback to diff list updates.
 * onCreateViewHolder inflates a row, finds its avatar and name views and wraps them in a binding
 * held by a MemberViewHolder that also receives the click lambda. onBindViewHolder then stores the
 * member on that holder and fills the avatar and name from the member's user.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import io.getstream.chat.android.models.Member
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView

/**
 * Adapter for list of [Member].
 */
public class MemberListAdapter(private val onMemberClicked: ChannelActionsLambda) :
    ListAdapter<Member, RecyclerView.ViewHolder>(MemberDiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder creates only MemberViewHolder instances.
        val memberHolder = holder as MemberViewHolder
        val member = getItem(position)

        memberHolder.member = member
        val user = member.user
        val binding = memberHolder.binding
        (binding.primaryView as UserAvatarView).setUser(user)
        (binding.secondaryView as TextView).text = user.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.streamThemeInflater.inflate(2131624486, parent, false)
        // Id of the first child view that could not be found
        var missingId = 2131429891
        val avatarView = ViewBindings.findChildViewById<UserAvatarView>(view, 2131429891)
        if (avatarView != null) {
            // Moves the reported id forward before the second lookup, so the exception names
            // whichever view was missing first.
            missingId = 2131429894
            val nameView = ViewBindings.findChildViewById<TextView>(view, 2131429894)
            if (nameView != null) {
                val binding = AdminBinding(view as LinearLayout, avatarView, nameView, 11)
                return MemberViewHolder(binding, onMemberClicked)
            }
        }
        // Reached only when either child view is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
