/*
 * Wraps a navigator as an arrow-direction callback; every variant value casts it to
 * NavigationHandler and calls navigate, ignoring the direction passed in.
 */
package unnamed

class ActionCallback(
    val navigator: NotificationNavigatorImpl,
    val variant: Int,
) : (ArrowDirection) -> Unit {

    override fun invoke(direction: ArrowDirection) {
        when (variant) {
            0 -> (navigator as NavigationHandler).navigate()
            1 -> (navigator as NavigationHandler).navigate()
            2 -> (navigator as NavigationHandler).navigate()
            3 -> (navigator as NavigationHandler).navigate()
            else -> (navigator as NavigationHandler).navigate()
        }
    }
}
