/*
 * An immutable value holding the fields of an inline ad, with equals, hashCode and toString
 * written out by hand over all seventeen constructor properties. All three methods visit the
 * properties in the same order. Equality compares every field, including the four lists, so two
 * ads are equal only when every property matches.
 */
package unnamed

/**
 * The sequence property overrides the IntProvider member, so code that holds this as an
 * IntProvider reads the ad's sequence. Every other property is plain public data.
 */
public class InLineAd(
  public val id: String?,
  public val conditionalAd: Boolean?,
  override val sequence: Int?,
  public val adSystem: AdSystem2,
  public val errors: ArrayList<Any?>,
  public val pricing: Pricing?,
  public val impressions: ArrayList<Any?>,
  public val creatives: ArrayList<Any?>,
  public val adTitle: String,
  public val description: String?,
  public val adType: AdType?,
  public val viewableImpression: ViewableImpression?,
  public val adVerifications: List<Any?>,
  public val adServingId: String?,
  public val advertiser: Advertiser2?,
  public val expires: Int?,
  public val adParameters: AdParameters?,
) : IntProvider {
  /**
   * Requires the exact same runtime class, so a subclass instance never equals an InLineAd even
   * with identical fields. The lists compare element by element in order, so the same items in a
   * different order make two ads unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    return other is InLineAd &&
        this.id == other.id &&
        this.conditionalAd == other.conditionalAd &&
        this.sequence == other.sequence &&
        this.adSystem == other.adSystem &&
        this.errors == other.errors &&
        this.pricing == other.pricing &&
        this.impressions == other.impressions &&
        this.creatives == other.creatives &&
        this.adTitle == other.adTitle &&
        this.description == other.description &&
        this.adType == other.adType &&
        this.viewableImpression == other.viewableImpression &&
        this.adVerifications == other.adVerifications &&
        this.adServingId == other.adServingId &&
        this.advertiser == other.advertiser &&
        this.expires == other.expires &&
        this.adParameters == other.adParameters
  }

  /**
   * Folds each field's hash with the multiplier 31, in the same order as equals, so equal ads
   * always hash the same. For a null nullable field, Kotlin's hashCode on a nullable value gives
   * 0. For example, a null id starts result at 0.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + conditionalAd.hashCode()
    result = 31 * result + sequence.hashCode()
    result = 31 * result + adSystem.hashCode()
    result = 31 * result + errors.hashCode()
    result = 31 * result + pricing.hashCode()
    result = 31 * result + impressions.hashCode()
    result = 31 * result + creatives.hashCode()
    result = 31 * result + adTitle.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + adType.hashCode()
    result = 31 * result + viewableImpression.hashCode()
    result = 31 * result + adVerifications.hashCode()
    result = 31 * result + adServingId.hashCode()
    result = 31 * result + advertiser.hashCode()
    result = 31 * result + expires.hashCode()
    result = 31 * result + adParameters.hashCode()
    return result
  }

  /**
   * The output is labelled InLine, not InLineAd, so log searches must use that prefix.
   */
  override fun toString(): String = "InLine(id=$id, conditionalAd=$conditionalAd, sequence=$sequence, adSystem=$adSystem, errors=$errors, pricing=$pricing, impressions=$impressions, creatives=$creatives, adTitle=$adTitle, description=$description, adType=$adType, viewableImpression=$viewableImpression, adVerifications=$adVerifications, adServingId=$adServingId, advertiser=$advertiser, expires=$expires, adParameters=$adParameters)"
}
