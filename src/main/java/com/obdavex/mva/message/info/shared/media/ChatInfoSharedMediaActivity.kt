package com.obdavex.mva.message.info.shared.media

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.databinding.FragmentChatInfoSharedMediaBinding
import com.obdavex.mva.message.util.extensions.initToolbar

/**
 * The media shared in one channel. Messages of the chat client here carry no attachments, so the
 * screen shows its empty state once loaded.
 */
class ChatInfoSharedMediaActivity : BaseActivity() {

    private var _binding: FragmentChatInfoSharedMediaBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireNotNull(intent.getStringExtra(CID_KEY)) { "Specifying a channel id is required when starting ChatInfoSharedMediaActivity" }
        _binding = FragmentChatInfoSharedMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(binding.toolbar)
        binding.progressBar.isVisible = false
        binding.emptyStateView.isVisible = true
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        private const val CID_KEY = "cid"

        fun newIntent(context: Context, cid: String): Intent =
            Intent(context, ChatInfoSharedMediaActivity::class.java).putExtra(CID_KEY, cid)
    }
}
