package unnamed

class CleanupController(
  private val executor: ExecutorHandle,
  private val collector: ServiceDispatcher,
) {
  private val cleansedFlags = LinkedHashMap<Int, Boolean>()

  // Cleanses only when every flag is set (or none are registered), then resets all flags.
  fun cleanse() {
    runCatching {
      if ((cleansedFlags.values.all { it }).not()) return@runCatching

      collector.cleanseDataHub()
      // Flags are reset only after cleanseDataHub returns. If it throws, they stay set and the
      // failure is logged.
      cleansedFlags.keys.forEach { cleansedFlags[it] = false }
    }.also { CommonSize2.logFailure(it, 6, "Couldn't cleanse", null) }
  }
}
