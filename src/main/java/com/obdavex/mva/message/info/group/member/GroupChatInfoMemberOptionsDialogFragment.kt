package com.obdavex.mva.message.info.group.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.connections.utils.helpers.getUidInMVFormat
import com.obdavex.connections.utils.helpers.startChatWithUser
import com.obdavex.mva.R
import com.obdavex.mva.databinding.ChatInfoGroupMemberOptionsFragmentBinding
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User

/**
 * Options for one member of a group channel: message the member, view the member's profile and,
 * for the channel's owner or admin, remove the member from the channel.
 */
class GroupChatInfoMemberOptionsDialogFragment : BottomSheetDialogFragment() {

    private var _binding: ChatInfoGroupMemberOptionsFragmentBinding? = null
    private val binding get() = _binding!!

    private val cid: String by lazy { requireArguments().getString(ARG_CID)!! }
    private val memberId: String by lazy { requireArguments().getString(ARG_MEMBER_ID)!! }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChatInfoGroupMemberOptionsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val member = User(id = memberId, name = args.getString(ARG_MEMBER_NAME).orEmpty(), image = args.getString(ARG_MEMBER_IMAGE).orEmpty())
        binding.avatarView.setUserData(member)
        binding.userNameTextView.text = member.name
        binding.optionMessage.setText(R.string.chat_group_info_member_option_message)
        binding.optionMessage.setOnClickListener {
            startChatWithUser(requireContext(), memberId)
            dismiss()
        }
        binding.optionViewInfo.setText(R.string.chat_group_info_member_option_view_info)
        binding.optionViewInfo.setOnClickListener {
            ViewableProfileActivity.startActivity(requireContext(), memberId.getUidInMVFormat())
            dismiss()
        }
        binding.optionRemove.setText(R.string.chat_group_info_member_option_remove)
        binding.optionRemove.isVisible = args.getBoolean(ARG_IS_OWNER_OR_ADMIN)
        binding.optionRemove.setOnClickListener {
            ChatClient.instance().channel(cid).removeMembers(memberId).enqueue()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_CID = "cid"
        private const val ARG_CHANNEL_NAME = "channel_name"
        private const val ARG_MEMBER_ID = "member_id"
        private const val ARG_MEMBER_NAME = "member_name"
        private const val ARG_MEMBER_IMAGE = "member_image"
        private const val ARG_IS_OWNER_OR_ADMIN = "is_owner_or_admin"
        private const val ARG_IS_FROM_CHAT = "is_from_chat"

        fun newInstance(
            cid: String,
            channelName: String,
            member: User,
            isOwnerOrAdmin: Boolean,
            isFromChat: Boolean = false
        ): GroupChatInfoMemberOptionsDialogFragment = GroupChatInfoMemberOptionsDialogFragment().apply {
            arguments = bundleOf(
                ARG_CID to cid,
                ARG_CHANNEL_NAME to channelName,
                ARG_MEMBER_ID to member.id,
                ARG_MEMBER_NAME to member.name,
                ARG_MEMBER_IMAGE to member.image,
                ARG_IS_OWNER_OR_ADMIN to isOwnerOrAdmin,
                ARG_IS_FROM_CHAT to isFromChat
            )
        }
    }
}
