// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.message.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.suggestion.list.adapter.SuggestionListItem
import io.getstream.chat.android.ui.suggestion.list.adapter.SuggestionListItemViewHolderFactory
import io.getstream.chat.android.ui.suggestion.list.adapter.viewholder.BaseSuggestionItemViewHolder

/**
 * A text field with a send button. A word starting with @ lists the channel members whose name
 * contains the rest of the word; choosing one puts their name in its place.
 */
class MessageInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  private val suggestionList = RecyclerView(context).apply {
    layoutManager = LinearLayoutManager(context)
    visibility = GONE
  }
  private val editText = EditText(context)
  private val sendButton = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_send) }
  private var suggestionFactory = SuggestionListItemViewHolderFactory()
  private var suggestions: List<User> = emptyList()
  private var sendButtonClickListener: OnMessageSendButtonClickListener? = null
  private var editedMessage: Message? = null

  internal var sendMessageHandler: (String) -> Unit = {}
  internal var editMessageHandler: (Message, String) -> Unit = { _, _ -> }
  internal var mentionableUsers: List<User> = emptyList()

  private val suggestionAdapter = object : RecyclerView.Adapter<BaseSuggestionItemViewHolder<SuggestionListItem.MentionItem>>() {
    override fun getItemCount() = suggestions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = suggestionFactory.createMentionViewHolder(parent)

    override fun onBindViewHolder(holder: BaseSuggestionItemViewHolder<SuggestionListItem.MentionItem>, position: Int) {
      val user = suggestions[position]
      holder.bindItem(SuggestionListItem.MentionItem(user))
      holder.itemView.setOnClickListener { insertMention(user) }
    }
  }

  init {
    orientation = VERTICAL
    suggestionList.adapter = suggestionAdapter
    addView(suggestionList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
    row.addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    row.addView(sendButton)
    addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    editText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

      override fun afterTextChanged(s: Editable?) = updateSuggestions()
    })
    sendButton.setOnClickListener { send() }
  }

  fun setSuggestionListViewHolderFactory(factory: SuggestionListItemViewHolderFactory) {
    suggestionFactory = factory
    suggestionList.adapter = suggestionAdapter
  }

  fun setOnSendButtonClickListener(listener: OnMessageSendButtonClickListener?) {
    sendButtonClickListener = listener
  }

  internal fun editMessage(message: Message) {
    editedMessage = message
    editText.setText(message.text)
    editText.setSelection(editText.length())
  }

  private fun send() {
    val text = editText.text.toString().trim()
    if (text.isNotEmpty()) {
      editedMessage?.let { editMessageHandler(it, text) } ?: sendMessageHandler(text)
      editedMessage = null
      editText.setText("")
    }
    sendButtonClickListener?.onClick()
  }

  private fun currentWord(): String = editText.text.toString().substringAfterLast(' ')

  private fun updateSuggestions() {
    val word = currentWord()
    suggestions =
        if (word.startsWith("@")) mentionableUsers.filter { it.name.contains(word.drop(1), ignoreCase = true) } else emptyList()
    suggestionList.visibility = if (suggestions.isEmpty()) GONE else VISIBLE
    suggestionAdapter.notifyDataSetChanged()
  }

  private fun insertMention(user: User) {
    val text = editText.text.toString()
    editText.setText(text.dropLast(currentWord().length) + "@" + user.name + " ")
    editText.setSelection(editText.length())
  }

  fun interface OnMessageSendButtonClickListener {
    fun onClick()
  }
}
