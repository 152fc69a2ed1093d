package sales

/** A quest details tab whose call-to-action button starts the program. */
interface SalesViewModel {
    fun onStartProgram()
}
