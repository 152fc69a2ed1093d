/*
 * Base holder that binds one Stream Attachment to an item view, with an optional no-op hook for
 * recycling.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.models.Attachment

/**
 * The RecyclerView holder is built on itemView.rootView, while context comes from the itemView
 * that was passed in.
 */
public abstract class AttachmentViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView.rootView) {
  private val view = itemView

  protected val context: Context = view.context

  internal open fun onRecycle() = Unit

  internal abstract fun bind(attachment: Attachment)
}
