/*
 * Returns the owner's component, or that component's content when mode is 0; every other mode
 * returns the component.
 */
package unnamed

class ProviderLambda3(
    private val owner: ComponentOwner,
    private val mode: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> owner.component().content
            1 -> owner.component()
            else -> owner.component()
        }
    }
}
