/*
 * Reads and writes a RecommendationGroup as JSON with the fields label and recommendations.
 * Recommendations is a list of nullable objects, each handled by TypenameObjectAdapter2. The order
 * of RESPONSE_FIELDS sets the index that selectName returns for each name.
 */
package unnamed

object RecommendationsAdapter3 : ValueAdapter<RecommendationGroup> {

    override fun fromJson(reader: GraphJsonReader, customScalarAdapters: ScalarAdapterRegistry): RecommendationGroup {
      var label: String? = null
      var recommendations: List<Recommendation?>? = null
      while (true) {
        // Index 0 is label and 1 is recommendations. Any other result ends the loop.
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> label = StandardAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> recommendations = StandardAdapters.list(StandardAdapters.obj(TypenameObjectAdapter2, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field missing from the JSON stays null, and !! then throws.
      return RecommendationGroup(label = label!!, recommendations = recommendations!!,)
    }

    override fun writeTo(writer: GraphJsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: RecommendationGroup) {
      writer.name("label")
      StandardAdapters.stringAdapter.writeTo(writer, customScalarAdapters, value.label)
      writer.name("recommendations")
      StandardAdapters.list(StandardAdapters.obj(TypenameObjectAdapter2, true)).writeTo(writer, customScalarAdapters, value.recommendations)
    }

    val RESPONSE_FIELDS = listOf(
        "label",
        "recommendations")
  }
