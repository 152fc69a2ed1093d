/*
 * Opens the chat screen for the bound message's chat item when type is 0, and for any other type
 * opens that item's user profile.
 */
package unnamed

import android.view.View

internal class ContainerClickListener2(
  val container: ContainerScope,
  val viewHolder: MessageViewHolder,
  val type: Int
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (type) {
      0 -> (container as NavigationContainer).chatNavigation().open(viewHolder.data.chatItem)
      else -> (container as NavigationContainer).profileNavigation().open(viewHolder.data.chatItem.user)
    }
  }
}
