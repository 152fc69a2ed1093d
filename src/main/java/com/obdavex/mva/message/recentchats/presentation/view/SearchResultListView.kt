package com.obdavex.mva.message.recentchats.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.databinding.StreamUiMessagePreviewItemBinding
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel

/** The channels found by a search, or a loading or no-result state. */
class SearchResultListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    private val loadingView = ProgressBar(context)
    private val emptyView = TextView(context).apply { setText(R.string.no_results_found) }
    private val resultsAdapter = ResultsAdapter()

    private var searchResultSelectedListener: SearchResultSelectedListener? = null

    init {
        recyclerView.adapter = resultsAdapter
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        addView(emptyView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        showLoading()
    }

    fun setSearchResultSelectedListener(listener: SearchResultSelectedListener?) {
        searchResultSelectedListener = listener
    }

    fun showLoading() {
        loadingView.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.GONE
    }

    /** Shows [channels]; with none, tells that nothing was found for a non-empty [query]. */
    fun showResults(query: String, channels: List<Channel>) {
        resultsAdapter.channels = channels
        loadingView.visibility = View.GONE
        recyclerView.visibility = if (channels.isEmpty()) View.GONE else View.VISIBLE
        emptyView.visibility = if (channels.isEmpty() && query.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private inner class ResultsAdapter : RecyclerView.Adapter<ResultViewHolder>() {
        var channels: List<Channel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder =
            ResultViewHolder(StreamUiMessagePreviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ResultViewHolder, position: Int) = holder.bind(channels[position])

        override fun getItemCount(): Int = channels.size
    }

    private inner class ResultViewHolder(private val itemBinding: StreamUiMessagePreviewItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(channel: Channel) {
            val currentUserId = ChatClient.instance().currentUser?.id
            val others = channel.members.map { it.user }.filter { it.id != currentUserId }
            others.firstOrNull()?.let(itemBinding.avatarView::setUserData) ?: itemBinding.avatarView.setChannelData(channel)
            val memberNames = others.joinToString(", ") { it.name }
            itemBinding.senderNameLabel.text = channel.name.ifEmpty { memberNames }
            itemBinding.messageLabel.text = memberNames
            itemBinding.messageTimeLabel.visibility = View.GONE
            itemBinding.root.setOnClickListener { searchResultSelectedListener?.onSearchResultSelected(channel) }
        }
    }

    interface SearchResultSelectedListener {
        fun onSearchResultSelected(channel: Channel)
    }
}
