package unnamed

/**
 * One action run from a menu item or a dialog button.
 */
fun interface ActionListener {
    fun action()
}
