/*
 * Immutable record of one ad source with its flags and optional payloads.
 */
package unnamed

data class AdSource(
  val id: String?,
  val allowMultipleAds: Boolean,
  val followRedirects: Boolean?,
  val vastAdData: XmlElement?,
  val adTagUri: AdTagUri?,
  val customAdData: CustomAdData?,
)
