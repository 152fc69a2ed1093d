package unnamed

class `CustomTracesRunnable`(val owner: CacheManagerHolder, val mode: Int) : Runnable {
    override fun run() {
        // Mode 0 removes every custom trace; any other mode removes only traces with duration -1
        when (mode) {
            // Each delete holds owner.lock, so it cannot interleave with other code synchronized
            // on the same lock object.
            0 -> synchronized(owner.lock) {
                ((owner.cacheManager.module) as AppConfigModule).config.delete(
                    "diagnostics_custom_traces", null, null
                )
            }
            else -> synchronized(owner.lock) {
                ((owner.cacheManager.module) as AppConfigModule).config.delete(
                    "diagnostics_custom_traces", "duration = -1", null
                )
            }
        }
    }
}
