// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.message.list

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Flag
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.Result
import io.getstream.chat.android.ui.common.ItemRowAdapter
import io.getstream.chat.android.ui.common.ListStates
import java.text.DateFormat

/**
 * Lists messages, each under a date line where the separator handler asks for one. A long press
 * offers the actions on a message: reply in a thread, pin or unpin, edit or delete one's own,
 * flag another's.
 */
class MessageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  private val states = ListStates(this)
  private val adapter = ItemRowAdapter<Pair<Message, Boolean>> { row, (message, withDate) -> bindRow(row, message, withDate) }
  private var scrolledToTarget = false

  private var messageEditHandler: MessageEditHandler? = null
  private var userClickListener: UserClickListener? = null
  private var confirmDeleteMessageHandler: ConfirmDeleteMessageHandler? = null
  private var confirmFlagMessageHandler: ConfirmFlagMessageHandler? = null
  private var flagMessageResultHandler: FlagMessageResultHandler? = null
  private var deletedMessagePredicate: DeletedMessageListItemPredicate? = null

  internal var deleteHandler: (Message) -> Unit = {}
  internal var flagHandler: (Message, (Result<Flag>) -> Unit) -> Unit = { _, _ -> }
  internal var threadStartHandler: (Message) -> Unit = {}
  internal var pinHandler: (Message, Boolean) -> Unit = { _, _ -> }

  init {
    (states.recyclerView.layoutManager as LinearLayoutManager).stackFromEnd = true
    states.recyclerView.adapter = adapter
  }

  fun setEmptyStateView(view: View, layoutParams: LayoutParams) = states.setEmptyStateView(view, layoutParams)

  fun setLoadingView(view: View, layoutParams: LayoutParams) = states.setLoadingView(view, layoutParams)

  fun setMessageEditHandler(handler: MessageEditHandler) {
    messageEditHandler = handler
  }

  fun setUserClickListener(listener: UserClickListener) {
    userClickListener = listener
  }

  fun setConfirmDeleteMessageHandler(handler: ConfirmDeleteMessageHandler) {
    confirmDeleteMessageHandler = handler
  }

  fun setConfirmFlagMessageHandler(handler: ConfirmFlagMessageHandler) {
    confirmFlagMessageHandler = handler
  }

  fun setFlagMessageResultHandler(handler: FlagMessageResultHandler) {
    flagMessageResultHandler = handler
  }

  fun setDeletedMessageListItemPredicate(predicate: DeletedMessageListItemPredicate) {
    deletedMessagePredicate = predicate
  }

  internal fun showLoading() = states.showLoading()

  internal fun showMessages(
      messages: List<Message>,
      separatorHandler: MessageListViewModel.DateSeparatorHandler?,
      targetMessageId: String?,
  ) {
    val meId = ChatClient.instance().currentUser?.id
    val visible = messages.filter { it.deletedAt == null || deletedMessagePredicate?.isVisible(it, meId) ?: true }
    adapter.items = visible.mapIndexed { index, message ->
      message to (separatorHandler?.shouldAddDateSeparator(visible.getOrNull(index - 1), message) == true)
    }
    states.showContent(visible.isEmpty())
    val target = visible.indexOfFirst { it.id == targetMessageId }
    if (!scrolledToTarget && target >= 0) {
      scrolledToTarget = true
      states.recyclerView.scrollToPosition(target)
    }
  }

  private fun bindRow(row: io.getstream.chat.android.ui.common.ItemRowView, message: Message, withDate: Boolean) {
    row.header.visibility = if (withDate && message.createdAt != null) VISIBLE else GONE
    row.header.text = message.createdAt?.let { DateFormat.getDateInstance().format(it) }
    row.avatar.setUserData(message.user)
    row.title.text = message.user.name
    val deleted = message.deletedAt != null
    row.body.text = if (deleted) "Message deleted" else message.text
    row.body.setTypeface(null, if (deleted || message.type == Message.TYPE_SYSTEM) Typeface.ITALIC else Typeface.NORMAL)
    row.avatar.setOnClickListener { userClickListener?.onUserClick(message.user) }
    row.title.setOnClickListener { userClickListener?.onUserClick(message.user) }
    row.setOnLongClickListener {
      if (!deleted) showOptions(row, message)
      !deleted
    }
  }

  private fun showOptions(anchor: View, message: Message) {
    val own = message.user.id == ChatClient.instance().currentUser?.id
    val actions = buildList<Pair<String, () -> Unit>> {
      if (message.parentId == null) add("Reply in thread" to { threadStartHandler(message) })
      if (message.pinned) add("Unpin" to { pinHandler(message, false) }) else add("Pin" to { pinHandler(message, true) })
      if (own) {
        add("Edit" to { messageEditHandler?.onMessageEdit(message) })
        add("Delete" to {
          val delete = { deleteHandler(message) }
          confirmDeleteMessageHandler?.onConfirmDeleteMessage(message, delete) ?: delete()
        })
      } else {
        add("Flag" to {
          val flag = { flagHandler(message) { result -> flagMessageResultHandler?.onHandleResult(result) } }
          confirmFlagMessageHandler?.onConfirmFlagMessage(message, flag) ?: flag()
        })
      }
    }
    PopupMenu(context, anchor).apply {
      actions.forEachIndexed { index, (title, _) -> menu.add(0, index, index, title) }
      setOnMenuItemClickListener { item ->
        actions[item.itemId].second()
        true
      }
    }.show()
  }

  fun interface MessageEditHandler {
    fun onMessageEdit(message: Message)
  }

  fun interface UserClickListener {
    fun onUserClick(user: User)
  }

  fun interface ConfirmDeleteMessageHandler {
    fun onConfirmDeleteMessage(message: Message, confirmCallback: () -> Unit)
  }

  fun interface ConfirmFlagMessageHandler {
    fun onConfirmFlagMessage(message: Message, confirmCallback: () -> Unit)
  }

  fun interface FlagMessageResultHandler {
    fun onHandleResult(result: Result<Flag>)
  }
}
