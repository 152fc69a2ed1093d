/*
 * Holds one member row and, on a click anywhere on the row, passes the currently bound member to
 * onMemberClicked; clicks do nothing while member is null.
 */
package unnamed

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.models.Member

class MemberViewHolder(
    private val binding: AdminBinding,
    private val onMemberClicked: ChannelActionsLambda,
) : RecyclerView.ViewHolder(binding.root as LinearLayout) {

    var member: Member? = null

    init {
        itemView.setOnClickListener {
            if (member != null) {
                onMemberClicked(member!!)
            }
        }
    }
}
