/*
 * Holds one creative's id, ad id, sequence, optional linear part and list fields.
 */
package unnamed

public data class WrapperCreative(
  public val id: String?,
  public val adId: String?,
  public val sequence: Int?,
  public val linear: WrapperLinear?,
  public val universalAdId: ArrayList<*>,
  public val companionAds: List<*>,
)
