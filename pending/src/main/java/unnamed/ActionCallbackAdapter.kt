/*
 * Adapts an ActionCallback to a one-argument function over ArrowDirection. Kind picks one of three
 * private handlers, but each of them ignores the direction and calls onConfirm when callback is
 * non-null, so a null callback turns every call into a no-op.
 */
package unnamed

class ActionCallbackAdapter(
    @JvmField val callback: ActionCallback?,
    @JvmField val kind: Int,
) : Function1<ArrowDirection, Unit> {

    override fun invoke(direction: ArrowDirection) = when (kind) {
        0 -> invoke_OnClick(direction)

        1 -> invoke_OnEllipsisClick(direction)

        else -> invoke_OnStatusRetryClick(direction)
    }


    private fun invoke_OnClick(direction: ArrowDirection) {
        if (callback != null) {
            callback.onConfirm()
        }
    }

    private fun invoke_OnEllipsisClick(direction: ArrowDirection) {
        if (callback != null) {
            callback.onConfirm()
        }
    }

    private fun invoke_OnStatusRetryClick(direction: ArrowDirection) {
        if (callback != null) {
            callback.onConfirm()
        }
    }
}
