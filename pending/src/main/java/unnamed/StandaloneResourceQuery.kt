/*
 * Describes the standaloneResource GraphQL query for a single id. It supplies a fixed operation
 * id, the query text and the operation name, writes the id as the query's only variable, and
 * returns the adapter used to read the response data. One instance is built for each requested id.
 */
package unnamed

data class StandaloneResourceQuery(
  val id: String,
) : ztf {
  /**
   * Returns the same constant for every instance, whatever id the instance holds.
   */
  override fun id() = OPERATION_ID

  // Query document
  override fun b() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  // Writes the query variables
  override fun c(writer: tla, customScalarAdapters: n94) {
    writer.Z("id")
    // Written under the name "id" so it matches $id in OPERATION_DOCUMENT; renaming one without
    // the other breaks the request.
    mh.a.a(writer, customScalarAdapters, id)
  }

  // Response adapter
  override fun a() = mh.c(StandaloneResourceQueryDataAdapter, false)

  companion object {
    val OPERATION_ID: String = "1e668e12afc249dda9791c383fd4e3f4dc554e1604f27bd4f5f5227c0eadf81f"

    // The fields requested depend on the result's type. Common fields come first; the "... on
    // Resource" branch adds default, landscape and portrait media assets plus a supporting
    // resource, each with renditions through the ResourceRendition fragment, while "... on
    // ResourcePreview" adds only a short set.
    val OPERATION_DOCUMENT: String = "query standaloneResource(\$id: ID!) { standaloneResource(id: \$id) { __typename averageRating author { id name slug headline description avatarAsset { url } bannerAsset { url } nameLabelAsset { url } portraitAsset { url } } description id isFavourite isPartOfMembership globalId slug title type ratingsCount totalDuration deliveryFormat ... on Resource { id globalId title description totalDuration subtype type author { id name } tags { name } coverAsset { url } trailerLoopingAsset { id url renditions { __typename ...ResourceRendition } } mediaAsset { id duration url renditions { __typename ...ResourceRendition } } landscapeMediaAsset: mediaAsset(orientation: LANDSCAPE) { id duration url contentType renditions { __typename ...ResourceRendition } } portraitMediaAsset: mediaAsset(orientation: PORTRAIT) { id duration url contentType renditions { __typename ...ResourceRendition } } supportingResource { id title totalDuration coverAsset { url } mediaAsset { id duration url renditions { __typename ...ResourceRendition } } } } ... on ResourcePreview { id title description coverAsset { url } author { id name } } } }  fragment ResourceRendition on Rendition { id url contentType duration }"

    val OPERATION_NAME: String = "standaloneResource"
  }
}
