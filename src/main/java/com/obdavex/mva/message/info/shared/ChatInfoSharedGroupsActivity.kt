package com.obdavex.mva.message.info.shared

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.obdavex.connections.utils.helpers.getUidInGetStreamFormat
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.databinding.FragmentChatInfoSharedGroupsBinding
import com.obdavex.mva.message.chat.presentation.view.ChatActivity
import com.obdavex.mva.message.util.extensions.initToolbar
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModelBinding
import io.getstream.chat.android.ui.channel.list.viewmodel.factory.ChannelListViewModelFactory

/**
 * The channels that the signed-in user and one other member both belong to; a channel opens its chat.
 */
class ChatInfoSharedGroupsActivity : BaseActivity() {

    private var _binding: FragmentChatInfoSharedGroupsBinding? = null
    private val binding get() = _binding!!

    private val memberId: String by lazy {
        intent.getStringExtra(MEMBER_ID_KEY)
            ?: throw IllegalStateException("Specifying a member id is required when starting ChatInfoSharedGroupsActivity")
    }

    private val viewModel: ChannelListViewModel by viewModels {
        val currentUserId = ChatClient.instance().currentUser?.id.orEmpty()
        ChannelListViewModelFactory(
            Filters.and(
                Filters.eq("type", "messaging"),
                Filters.`in`("members", listOf(currentUserId)),
                Filters.`in`("members", listOf(memberId.getUidInGetStreamFormat()))
            ),
            ChannelListViewModel.DEFAULT_SORT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = FragmentChatInfoSharedGroupsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(binding.toolbar)
        intent.getStringExtra(MEMBER_NAME_KEY)?.let { supportActionBar?.title = it }
        ChannelListViewModelBinding.bind(viewModel, binding.channelsView, this)
        binding.channelsView.setChannelItemClickListener { channel ->
            startActivity(ChatActivity.newIntent(this, channel.cid))
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        private const val MEMBER_ID_KEY = "member_id"
        private const val MEMBER_NAME_KEY = "member_name"

        fun newIntent(context: Context, memberId: String, memberName: String): Intent =
            Intent(context, ChatInfoSharedGroupsActivity::class.java)
                .putExtra(MEMBER_ID_KEY, memberId)
                .putExtra(MEMBER_NAME_KEY, memberName)
    }
}
