/*
 * Holds a single subtype string, with equality and copy supplied by the data class.
 */
package unnamed

public data class NotificationResourcePreview(
  public val subtype: String
)
