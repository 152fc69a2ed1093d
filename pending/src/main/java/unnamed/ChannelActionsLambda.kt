/*
 * Fills in the channel actions dialog, or passes a member tap on to a listener, depending on kind.
 * When kind is 0, the argument is treated as a Member, and its user goes to the user click
 * listener reached through fragment.l. Any other kind treats the argument as a Channel and stores
 * it on the fragment. It then fills the title, the subtitle and the member list, and rebuilds the
 * action rows. Each row is built from the style flags and the channel's own capabilities, and a
 * tap on it calls fragment.onActionRequested. The fragment must be attached and fragment.h must be
 * non-null.
 */
package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.ui.feature.channels.actions.internal.ChannelActionsDialogFragment

// Lambda wrapper for ChannelActionsDialogFragment.
class ChannelActionsLambda(
    private val fragment: ChannelActionsDialogFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * The argument is cast without a check, so a value of the wrong type for kind throws
     * ClassCastException.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val member = o as Member
                val container = fragment.l
                // When fragment.l is null, the tap is dropped silently.
                if (container != null) {
                    container.channelListView.simpleChannelListView.listenerContainer
                        .userClickListener
                        .onUserClick(member.user)
                }
            }
            else -> {
                val channel = o as Channel
                // The channel is stored first because every later step reads fragment.channel
                // rather than the local value.
                fragment.channel = channel
                // The !! here, and again inside the row loop, throws NullPointerException if
                // fragment.h is null.
                with(fragment.h!!) {
                    (title as TextView).text = ConfigHolder.channelNameFormatter().formatChannelName(
                        fragment.channel,
                        ConfigHolder.currentUser(),
                    )
                    (subtitle as TextView).text = ChatUtils.getChannelName(fragment.channel, fragment.requireContext())
                    var members = fragment.channel.members
                    // In a direct message the current user is left out, so a two-member
                    // conversation lists only the other person.
                    if (CommonUtils.isDirectMessage(fragment.channel)) {
                        members = members.filterNot { it.user.isCurrentUser() }
                    }
                    fragment.n.submitList(members)

                    (actionsContainer as LinearLayout).removeAllViews()

                    val context = fragment.requireContext()
                    val selectedChannel = fragment.channel
                    val style = fragment.style

                    // An option appears only when its style flag is on and, for leave and delete,
                    // the matching capability string is in ownCapabilities.
                    val canLeave = selectedChannel.ownCapabilities.contains("leave-channel")
                    val canDelete = selectedChannel.ownCapabilities.contains("delete-channel")

                    // A disabled option becomes null, and listOfNotNull drops it below.
                    val channelInfoOption = if (style.isViewInfoEnabled) {
                        ChannelDialogOption(
                            label = context.getString(2132020042),
                            icon = context.getDrawableCompat(2131232612),
                            action = ChannelViewInfo(selectedChannel),
                            destructive = false,
                        )
                    } else {
                        null
                    }

                    val leaveGroupOption = if (style.isLeaveGroupEnabled && canLeave) {
                        ChannelDialogOption(
                            label = context.getString(2132020039),
                            icon = context.getDrawableCompat(2131232586),
                            action = ChannelActionLeave(selectedChannel),
                            destructive = false,
                        )
                    } else {
                        null
                    }

                        // Only this option is marked destructive, so only it gets the warning text
                        // style.
                        val deleteConversationOption =
                            if (style.isDeleteConversationEnabled && canDelete) {
                                ChannelDialogOption(
                                    label = context.getString(2132020026),
                                    icon = context.getDrawableCompat(2131232547),
                                    action = DeleteConversation(selectedChannel),
                                    destructive = true,
                                )
                            } else {
                                null
                            }

                    val cancelOption = if (style.isCancelEnabled) {
                        ChannelDialogOption(
                            label = context.getString(2132020031),
                            icon = context.getDrawableCompat(2131232538),
                            action = DismissDialogAction,
                            destructive = false,
                        )
                    } else {
                        null
                    }

                    // The rows keep the fixed order info, leave, delete, cancel. For example, with
                    // info turned off and no delete capability, the rows are leave and then
                    // cancel.
                    val items =
                        listOfNotNull(
                            channelInfoOption,
                            leaveGroupOption,
                            deleteConversationOption,
                            cancelOption,
                        )

                    // The rows were cleared first, so calling this again with another channel
                    // replaces the rows rather than adding to them.
                    items.forEach { option ->
                        val inflater = fragment.requireContext().layoutInflater
                        // attachToRoot is false, so the view takes the container's layout params
                        // but is only added by the addView call at the end of the loop.
                        val itemView =
                            inflater.inflate(2131624465, fragment.h!!.actionsContainer as LinearLayout, false) as TextView
                        itemView.text = option.label
                        itemView.setIconDrawable(option.icon)
                        itemView.setOnClickListener { fragment.onActionRequested(option.action) }

                        // This local style shadows the outer style value and picks the text style
                        // for this one row.
                        val style =
                            if (option.destructive) fragment.style.warningItemTextStyle
                            else fragment.style.itemTextStyle
                        itemView.applyStyle(style)

                        (fragment.h!!.actionsContainer as LinearLayout).addView(itemView)
                    }
                }
            }
        }
    }
}
