/*
 * Holds an ApiError as a ConnectionState, and toString labels it DisconnectedPermanently.
 */
package unnamed

data class ConnectedState(
  val error : ApiError
) : ConnectionState() {

  override fun toString(): String = "DisconnectedPermanently(error=$error)"
}
