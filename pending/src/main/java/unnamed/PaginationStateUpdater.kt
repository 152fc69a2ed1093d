/*
 * Function object whose mode picks the update. Modes 0 and 1 copy a PaginationState with one of
 * its two fields replaced by flag. Any other mode reads a channel flag.
 */
package unnamed

class PaginationStateUpdater(private val flag: Boolean, private val mode: Int) : (Any?) ->
Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val gf = p1 as PaginationState
                // copy keeps the other field, so (false, true) with flag true becomes (true,
                // true).
                return gf.copy(flag, gf.second)
            }
            1 -> {
                val gf = p1 as PaginationState
                return gf.copy(gf.first, flag)
            }
            else -> {
                val suf1 = p1 as ProfileRepository3
                // True when either the holder's current flow value or flag is true.
                return (suf1.filterHolder.viewModel as ChannelsStateHolder).flagFlow.value || flag
            }
        }
    }
}
