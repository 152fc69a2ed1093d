/*
 * Describes the GetRatedMeditations GraphQL operation. document() gives the query text,
 * serializeVariables writes the six constructor fields as its variables in a fixed key order, and
 * adapter() supplies the adapter that reads the response data. The variables match the
 * $-parameters declared in the document, where practice is the only one without a non-null marker.
 */
package unnamed

data class GetRatedMeditationsQuery(
  val first: Int,
  val language: String,
  val sortBy: ResourceSortByEnum,
  val practice: OptionalValue,
  val type: ResourceTypeFilterEnum,
  val accessible: ResourcesAccessibleFilterEnum
) : GraphQlQuery {
  override fun adapter(): DataObjectAdapter =
    CommonAdapters.wrapObject(GetRatedMeditationsDataAdapter, false)

  override fun document(): String =
    "query GetRatedMeditations(\$first: Int!, \$language: String!, \$sortBy: ResourceSortByEnum!, \$practice: PracticeFilterEnum, \$type: ResourceTypeFilterEnum!, \$accessible: ResourcesAccessibleFilterEnum!) { standaloneResources(first: \$first, sortBy: \$sortBy, type: \$type, language: \$language, practice: \$practice, accessible: \$accessible) { edges { node { __typename author { name id } id title averageRating totalDuration coverAsset { url } ... on Resource { subtype } ... on ResourcePreview { subtype } } } } }"

  override fun serializeVariables(writer: JsonValueWriter, customScalarAdapters: ScalarAdapters) {
    writer.name("first")
    // The helper gets first and the next key, "language", so the following line writes only the
    // language value without naming it.
    SerializationHelpers.writeIntAndNextName(first, CommonAdapters.intAdapter, writer, customScalarAdapters, "language")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, language)
    writer.name("sortBy")
    // The enum fields are written as their rawValue strings rather than through an adapter.
    writer.value(sortBy.rawValue)
    // practice is only sent when a value is present
    if (practice is PresentValue) {
      writer.name("practice")
      CommonAdapters.present(CommonAdapters.nullable(PracticeFilterEnumAdapter))
        .toJson(writer, customScalarAdapters, practice)
    }
    writer.name("type")
    writer.value(type.rawValue)
    writer.name("accessible")
    writer.value(accessible.rawValue)
  }

  override fun id(): String = "b6dc4ce16916ec8e4aa4f799641d9621bb17cd713b5e33d2eb983dab70072542"

  override fun name(): String = "GetRatedMeditations"
}
