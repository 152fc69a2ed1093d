/*
 * When invoked with a list position and a button action, fetches the adapter's item at that
 * position and passes it to actionClickHandler along with the action and the adapter's viewMode.
 */
package unnamed

class FriendRequestCallback(
        private val adapter: CardListAdapter,
        private val kind: Int
    ) : Function2<Int, ButtonActionType, Unit> {

    override fun invoke(position: Int, actionType: ButtonActionType) {
        when (kind) {
            0 -> adapter.actionClickHandler(adapter.getItem(position), actionType, adapter.viewMode)
            else -> adapter.actionClickHandler(adapter.getItem(position), actionType, adapter.viewMode)
        }
    }
}
