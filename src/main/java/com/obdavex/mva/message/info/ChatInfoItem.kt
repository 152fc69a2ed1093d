package com.obdavex.mva.message.info

import androidx.annotation.StringRes
import com.obdavex.mva.R
import io.getstream.chat.android.client.models.Member

/** One row of the chat info and group chat info lists. */
sealed class ChatInfoItem {

    data class MemberItem(val member: Member) : ChatInfoItem()

    /** Stands for the [membersToShow] members left out of a collapsed member list. */
    data class MembersSeparator(val membersToShow: Int) : ChatInfoItem()

    data class GroupAvatar(val channelName: String) : ChatInfoItem()

    data class EditGroupAvatar(val channelName: String) : ChatInfoItem()

    data class MemberCount(val count: Int) : ChatInfoItem()

    object AddMember : ChatInfoItem()

    object LeaveGroup : ChatInfoItem()

    sealed class Option : ChatInfoItem() {

        object PinnedMessages : Option()
        object SharedMedia : Option()
        object SharedFiles : Option()
        object SharedGroups : Option()
        object Block : Option()
        object Unblock : Option()

        /** An option with an on/off switch. */
        sealed class Stateful : Option() {
            abstract val isChecked: Boolean

            data class MuteChannel(override val isChecked: Boolean) : Stateful()
            data class MuteDistinctChannel(override val isChecked: Boolean) : Stateful()
        }
    }
}

/** The label an option's row shows. */
@get:StringRes
internal val ChatInfoItem.Option.label: Int
    get() = when (this) {
        ChatInfoItem.Option.PinnedMessages -> R.string.chat_info_option_pinned_messages
        ChatInfoItem.Option.SharedMedia -> R.string.chat_info_option_shared_media
        ChatInfoItem.Option.SharedFiles -> R.string.chat_info_option_shared_files
        ChatInfoItem.Option.SharedGroups -> R.string.chat_info_option_shared_groups
        ChatInfoItem.Option.Block -> R.string.block
        ChatInfoItem.Option.Unblock -> R.string.unblock
        is ChatInfoItem.Option.Stateful.MuteChannel -> R.string.chat_info_option_mute_channel
        is ChatInfoItem.Option.Stateful.MuteDistinctChannel -> R.string.chat_info_option_mute_distinct_channel
    }
