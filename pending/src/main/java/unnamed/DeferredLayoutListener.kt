/*
 * Waits for a view's next layout change, removes itself so it runs once, then finishes binding a
 * list row. Mode 0 installs a swipe touch listener on a profile row, and any other mode sets a
 * user on a mention row's avatar.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView
import kotlin.jvm.internal.Ref

class DeferredLayoutListener(
    val holder: RecyclerView.ViewHolder,
    val payload: Any?,
    val mode: Int,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {

        when (mode) {
            0 -> {
                // Removing the listener first keeps later layout passes from attaching another
                // touch listener.
                view.removeOnLayoutChangeListener(this)
                val profileHolder = holder as ProfileViewHolder
                val root: View = (payload as ProfileItemBinding).root as ConstraintLayout
                val clickHandler = profileHolder.clickHandler
                // Fresh refs, starting at 0 and false, go to SwipeTouchListener so it can keep
                // state between touch events.
                val x = Ref.FloatRef()
                val y = Ref.FloatRef()
                val time = Ref.FloatRef()
                val shown = Ref.BooleanRef()
                // The holder records this click handler as its active one before the swipe
                // listener is attached.
                profileHolder.activeClickHandler = clickHandler
                root.setOnTouchListener(
                    SwipeTouchListener(profileHolder, x, y, time, shown, clickHandler)
                )
            }

            else -> {
                // payload must be a User here and holder a MentionViewHolder, or the casts throw.
                view.removeOnLayoutChangeListener(this)
                ((holder as MentionViewHolder).binding.avatar as UserAvatarView).setUser(payload as User)
            }
        }
    }

}
