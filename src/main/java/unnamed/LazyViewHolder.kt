/*
 * Holds a list item view and looks up each child by id on first access, then caches it. A missing
 * id caches null.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class LazyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

  val iconView by lazy { view.findViewById<ImageView>(R.id.iconView) }
  val avatarView by lazy { view.findViewById<ImageView>(R.id.avatarView) }
  val badgeView by lazy { view.findViewById<TextView>(R.id.badgeView) }
  val subtitleView by lazy { view.findViewById<TextView>(R.id.subtitleView) }
  val titleView by lazy { view.findViewById<TextView>(R.id.titleView) }
  val actionView by lazy { view.findViewById<View>(
    R.id.actionView) }
}
