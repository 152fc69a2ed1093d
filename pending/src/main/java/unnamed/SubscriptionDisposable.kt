/*
 * Disposing removes the stored observer from the stored subject, using unchecked casts to match
 * their generic types. Any Exception is logged, not rethrown.
 */
package unnamed

internal class SubscriptionDisposable(
  private val subject: EventBusDelegate<*>,
  private val observer: EventConsumer<out QuodientEvent>
) : Disposable {
  override fun dispose() {
    val action = {
      subject as EventBusDelegate<QuodientEvent>
      subject.removeSubscriber(observer as EventConsumer<QuodientEvent>)
    }
    // Failures while unsubscribing are logged instead of rethrown.
    try {
      action()
    } catch (e: Exception) {
      logError(e.message ?: "", "BELMETOR-Core", e)
    }
  }
}
