package unnamed

// Callback that ignores its argument; [kind] tells apart the handlers sharing this class
class CheckedConsumer(val kind: Int) : (Any?) -> Unit {
    /**
     * Accepts any value, null included, and does nothing.
     */
    override fun invoke(value: Any?) = Unit
}
