package unnamed

/** Told when the user switches autoplay of the next lesson on or off. */
interface AutoplayToggleListener {
    fun onAutoplayToggle(isChecked: Boolean)
}
