package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class GetOngoingMasteriesQuery(
  val first: Int,
) : GraphQLQuery {
  override fun id(): String  = "75f97ff5af1d838bc835b928353e39a09bf86633e827f9c5c3c048d04c3b6e35"

  override fun name(): String  = "GetOngoingMasteries"

  /**
   * first is the only variable. The brand names and the "ongoing" progress filter are fixed in the
   * query text.
   */
  override fun document(): String  = "query GetOngoingMasteries(${'$'}first: Int!) { quests(first: ${'$'}first, programBrandNames: [\"mastery\",\"accelerator\"], progress: \"ongoing\") { edges { node { name language id type wordmarkAsset { url } authors { name } questResources(sortBy: POSITION, type: MEDITATION) { id } userProgress { totalDays totalLessons totalDaysCompleted totalLessonsCompleted resumePage { position type duration coverAsset { url } sections { type media { type mediaAsset { duration } } } } } } } } }"

  override fun adapter(): u0e = mh.c(GetOngoingMasteriesDataAdapter, false)

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: n94) {
    writer.Z("first")
    // Written as a plain Int to match the declared Int! variable.
    mh.b.write(writer, customScalarAdapters, this.first)
  }

  /**
   * first is the only field, so two queries with the same first are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    return other is GetOngoingMasteriesQuery && this.first == other.first
  }

  override fun hashCode(): Int  = Integer.hashCode(this.first)

  override fun toString(): String  = "GetOngoingMasteriesQuery(first=${first})"
}
