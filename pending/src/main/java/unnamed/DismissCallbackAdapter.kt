/*
 * Lets a back handler serve as a callback that takes an ArrowDirection; the direction is not read,
 * and both variants call handleBack.
 */
package unnamed

class DismissCallbackAdapter(
    private val target: BillingNavigator,
    private val variant: Int
) : Function1<ArrowDirection, Unit> {
    override fun invoke(direction: ArrowDirection) {
        when (variant) {
            0 -> (target as BillingDismissHandler).handleBack()
            else -> (target as BillingDismissHandler).handleBack()
        }
    }
}
