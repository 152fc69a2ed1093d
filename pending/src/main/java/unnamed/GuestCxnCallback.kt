/*
 * Adapts a UserHolderModel to a no-argument callback. callbackType 0 fires the long-click listener
 * and any other value fires the click listener, each with model.guestCxnId; a null listener makes
 * the call a no-op.
 */
package unnamed

internal class GuestCxnCallback(
    private val model: UserHolderModel,
    private val callbackType: Int
) : Function0<Unit> {
    override fun invoke() {
        when (callbackType) {
            0 -> {
                model.onLongClickListener?.invoke(model.guestCxnId)
            }

            else -> {
                model.onClickListener?.invoke(model.guestCxnId)
            }
        }
    }
}
