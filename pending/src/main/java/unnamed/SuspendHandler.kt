/*
 * A suspend handler that ignores its argument and calls `track()` on the owner's analytics for
 * case 0, or on its `loginModule` otherwise.
 */
package unnamed

public final class SuspendHandler(
    private val owner: DiscoverViewModel2,
    private val caseIndex: Int,
) {

    suspend operator fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                owner.analytics.track()
            }
            else -> {
                owner.loginModule.track()
            }
        }
    }

}
