package unnamed

/** Navigation the offline downloads screens ask of their host. */
interface OfflineNavigator {
    fun goBack()
    fun openSettings()
}
