/*
 * Wraps a single HttpRequest3 in a data class, giving it value-based equality, hashCode and copy.
 */
package unnamed

data class OnDownloadFinishedEventObject(
  val httpRequest: HttpRequest3
)
