package unnamed

/**
 * Function value that calls wake on the given Wakeable.
 */
object WakeFunction {

    @JvmField
    val WAKE: (Wakeable) -> Unit = Wakeable::wake

}
