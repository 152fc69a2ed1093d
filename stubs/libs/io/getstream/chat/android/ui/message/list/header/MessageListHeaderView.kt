// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.message.list.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.avatar.AvatarView

/** A back button, an avatar and a title with a subtitle. */
class MessageListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  private val backButton = ImageButton(context).apply {
    val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.homeAsUpIndicator))
    setImageDrawable(attrs.getDrawable(0))
    attrs.recycle()
    background = null
  }
  private val avatar = AvatarView(context)
  private val title = TextView(context)
  private val subtitle = TextView(context)

  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL
    val size = (40 * resources.displayMetrics.density).toInt()
    addView(backButton)
    addView(avatar, LayoutParams(size, size))
    val texts = LinearLayout(context).apply {
      orientation = VERTICAL
      addView(title)
      addView(subtitle)
    }
    addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
  }

  fun setTitle(title: String) {
    this.title.text = title
  }

  internal fun setSubtitle(subtitle: String) {
    this.subtitle.text = subtitle
  }

  internal fun setAvatarUser(user: User) = avatar.setUserData(user)

  fun hideSubtitle() {
    subtitle.visibility = GONE
  }

  fun setBackButtonClickListener(listener: OnClickListener) = backButton.setOnClickListener { listener.onClick() }

  fun setAvatarClickListener(listener: OnClickListener) = avatar.setOnClickListener { listener.onClick() }

  fun setTitleClickListener(listener: OnClickListener) = title.setOnClickListener { listener.onClick() }

  fun setSubtitleClickListener(listener: OnClickListener) = subtitle.setOnClickListener { listener.onClick() }

  fun interface OnClickListener {
    fun onClick()
  }
}
