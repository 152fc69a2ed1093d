/*
 * Wraps an EventUpdate as an UpdateItem, and toString labels it Event.
 */
package unnamed

data class EventUpdateItem(
  val model : EventUpdate
) : UpdateItem() {

  override fun toString(): String = "Event(model=$model)"
}
