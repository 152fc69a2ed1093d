/*
 * Holds one resource record: identifiers, title, optional rating and description, duration,
 * author, cover and optional resource details.
 */
package unnamed

data class Resource(
  val __typename: String,
  val id: String,
  val averageRating: Double?,
  val title: String,
  val description: String?,
  val totalDuration: Double,
  val subtype: String,
  val author: AuthorRef,
  val coverAsset: CoverAsset28,
  val onResource: OnResource3?
)
