package unnamed

/**
 * Runs [block] at once, on the caller's thread; callers use it for AppsFlyer listener
 * registration.
 */
fun AnalyticsHelper.relaunch(block: () -> Unit) = block()
