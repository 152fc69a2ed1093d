// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.common

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.ui.avatar.AvatarView

/** One list row: an optional header line above an avatar, a title, a body and a badge. */
internal class ItemRowView(context: Context) : LinearLayout(context) {

  val header = TextView(context).apply {
    gravity = Gravity.CENTER
    visibility = GONE
  }
  val avatar = AvatarView(context)
  val title = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
  val body = TextView(context)
  val badge = TextView(context).apply { visibility = GONE }

  init {
    orientation = VERTICAL
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val padding = dp(8)
    setPadding(padding, padding, padding, padding)
    addView(header, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
    row.addView(avatar, LayoutParams(dp(40), dp(40)))
    val texts = LinearLayout(context).apply {
      orientation = VERTICAL
      setPadding(padding, 0, padding, 0)
      addView(title)
      addView(body)
    }
    row.addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    row.addView(badge)
    addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
  }

  private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}

/** Binds a list of [T] to [ItemRowView]s. */
internal class ItemRowAdapter<T>(
    private val bind: (ItemRowView, T) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var items: List<T> = emptyList()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun getItemCount() = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      object : RecyclerView.ViewHolder(ItemRowView(parent.context)) {}

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
      bind(holder.itemView as ItemRowView, items[position])
}
