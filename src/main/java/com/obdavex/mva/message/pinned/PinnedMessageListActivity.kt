/*
 * Shows the pinned messages of one channel and opens the chat at a tapped message. The channel id
 * arrives as an intent extra set by newIntent, and the view model's factory reads it lazily.
 * onCreate inflates the layout, binds the list view to the view model, then registers the
 * selection listener.
 */
package com.obdavex.mva.message.pinned

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.databinding.FragmentPinnedMessageListBinding
import com.obdavex.mva.message.chat.presentation.view.ChatActivity
import com.obdavex.mva.message.util.extensions.initToolbar
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.pinned.list.PinnedMessageListView
import io.getstream.chat.android.ui.pinned.list.viewmodel.PinnedMessageListViewModel
import io.getstream.chat.android.ui.pinned.list.viewmodel.PinnedMessageListViewModelBinding
import io.getstream.chat.android.ui.pinned.list.viewmodel.PinnedMessageListViewModelFactory

class PinnedMessageListActivity : BaseActivity() {

    private var _binding: FragmentPinnedMessageListBinding? = null
    /**
     * Non-null access is valid only between the inflate in onCreate and onDestroy, which clears
     * _binding.
     */
    private val binding get() = _binding!!
    /**
     * Resolved on first use, when the view model is first created during onCreate. A missing extra
     * therefore throws at that point rather than when the intent is built.
     */
    private val cid: String by lazy {
        intent.getStringExtra(CID_KEY)
            ?: throw IllegalStateException("Specifying a channel id is required when starting ChannelActivity")
    }
    private val viewModel: PinnedMessageListViewModel by viewModels(
        factoryProducer = {
            PinnedMessageListViewModelFactory(cid = cid)
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = FragmentPinnedMessageListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(binding.toolbar)
        binding.pinnedMessageListView.run {
            PinnedMessageListViewModelBinding.bind(viewModel, this, this@PinnedMessageListActivity)
        }
        binding.pinnedMessageListView.setPinnedMessageSelectedListener(object : PinnedMessageListView.PinnedMessageSelectedListener {
            override fun onPinnedMessageSelected(message: Message) {
                // Uses the selected message's own cid and id rather than this activity's cid.
                startActivity(ChatActivity.newIntent(this@PinnedMessageListActivity, message.cid, message.id))
            }
        })
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the binding no longer references the destroyed view
        // hierarchy.
        _binding = null
        super.onDestroy()
    }

    companion object {
        private const val CID_KEY = "key:cid"
        fun newIntent(context: Context, cid: String): Intent {
            return Intent(context, PinnedMessageListActivity::class.java).putExtra(CID_KEY, cid)
        }
    }
}
