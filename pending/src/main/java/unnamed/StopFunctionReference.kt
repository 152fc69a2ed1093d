/*
 * Singleton holding an unbound reference to ContextCallbacks.stop in INSTANCE.
 */
package unnamed

object StopFunctionReference {
  val INSTANCE = ContextCallbacks::stop
}
