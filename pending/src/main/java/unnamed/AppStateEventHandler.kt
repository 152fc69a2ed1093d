package unnamed

object AppStateEventHandler : EventBusDelegate<AppStateEvent>(6) {
  private var lastEmittedTimestamp = 0L

  fun publish(event: AppStateEvent) {
    // Only events newer than the last emitted one are passed on.
    event.takeIf { it.timestamp > lastEmittedTimestamp }?.let {
      // Equal timestamps are dropped too; the watermark moves before dispatch.
      lastEmittedTimestamp = it.timestamp
      runTagged("AppStateEventBus") { super.dispatch(it) }
    }
  }

  /**
   * Direct dispatch always throws; events must go through publish.
   */
  override fun dispatch(event: AppStateEvent) {
    throw NullPointerException()
  }
}
