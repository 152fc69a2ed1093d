package appbar

/** The collapsing header changed state: 0 expanded, 1 collapsed, 2 in between. */
interface AppBarStateListener {
    fun onAppBarStateChange(state: Int)
}
