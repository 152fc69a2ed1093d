// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.pinned.list

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.common.ItemRowAdapter
import io.getstream.chat.android.ui.common.ListStates

class PinnedMessageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  private val states = ListStates(this)
  private var pinnedMessageSelectedListener: PinnedMessageSelectedListener? = null
  private val adapter = ItemRowAdapter<Message> { row, message ->
    row.avatar.setUserData(message.user)
    row.title.text = message.user.name
    row.body.text = message.text
    row.setOnClickListener { pinnedMessageSelectedListener?.onPinnedMessageSelected(message) }
  }

  init {
    states.recyclerView.adapter = adapter
  }

  fun setPinnedMessageSelectedListener(listener: PinnedMessageSelectedListener?) {
    pinnedMessageSelectedListener = listener
  }

  internal fun setMessages(messages: List<Message>) {
    adapter.items = messages
    states.showContent(messages.isEmpty())
  }

  fun interface PinnedMessageSelectedListener {
    fun onPinnedMessageSelected(message: Message)
  }
}
