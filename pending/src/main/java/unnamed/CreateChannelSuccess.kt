/*
 * A FriendActionEvent whose only data is cid, so data class equality compares cid alone.
 */
package unnamed

data class CreateChannelSuccess(val cid: String) : FriendActionEvent()
