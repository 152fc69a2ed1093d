/*
 * Value record with an optional id and a required name.
 */
package unnamed

data class Advertiser(
  val id: String?,
  val name: String
)
