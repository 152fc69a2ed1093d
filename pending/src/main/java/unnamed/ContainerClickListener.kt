/*
 * Forwards a click to the container's listeners. Mode 0 passes the bound item's message to the
 * message listener, and any other mode passes that message's user to the user listener.
 */
package unnamed

import android.view.View

class ContainerClickListener(
    private val container: ContainerScope,
    private val owner: MessageTextViewHolder,
    private val mode : Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Both branches cast the container to MessageListContainer and the holder's data to
        // MessageItem, so any other type throws ClassCastException.
        if (mode==0)  {
            (container as MessageListContainer).messageClickListener().onClick((owner.data as MessageItem).message)
        } else {
            (container as MessageListContainer).userClickListener().onClick((owner.data as MessageItem).message.user)
        }
    }

}
