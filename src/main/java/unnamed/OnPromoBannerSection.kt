/*
 * Pairs an offer type and integer version with an untyped, nullable config.
 */
package unnamed

data class OnPromoBannerSection(
  val offerType: OfferType,
  val version: Int,
  val config: Any?,
)
