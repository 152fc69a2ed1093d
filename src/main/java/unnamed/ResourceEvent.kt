package unnamed

/**
 * Resource event.
 *
 * @param subtype type of resource
 */
data class ResourceEvent(val subtype: String) {
  /**
   * Prints as OnResource(subtype=...) rather than using the class name.
   */
  override fun toString(): String = "OnResource(subtype=$subtype)"
}
