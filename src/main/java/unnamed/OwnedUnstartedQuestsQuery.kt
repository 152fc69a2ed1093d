/*
 * Describes a GraphQL query, run through Apollo, for the user's owned quests with available
 * progress, and gives the runtime the operation id, document text, name, response adapter and
 * variable serializer. Optional inputs default to Absent and are then left out of the variables
 * JSON, so the document's own defaults apply, such as first becoming 100. Equality, hash and
 * toString cover all six inputs.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * sort has no default, so callers must pass Optional.Absent themselves to omit it; membership is a
 * plain value and is always sent.
 */
class OwnedUnstartedQuestsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val language: Optional<List<String?>?> = Optional.Absent,
  val brandNames: Optional<List<String?>?> = Optional.Absent,
  val sort: Optional<QuestSortValues?>,
  val brandIdenty: Optional<IdentityType?> = Optional.Absent,
  val membership: QuestMembershipFilterValues
) : Query<OwnedUnstartedQuestsData> {
  /**
   * The id, document and name getters return companion constants, shared by every instance
   * whatever its variables.
   */
  override fun id(): String = ID

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<OwnedUnstartedQuestsData> {
    // The false argument to obj leaves the object adapter unbuffered.
    return OwnedUnstartedQuestsDataAdapter.obj(false)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  // Only variables that were explicitly set are written; membership is always required.
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    if (first is Optional.Present) {
      writer.name("first")
      // present() unwraps the Optional before writing, so Present(null) writes a JSON null rather
      // than skipping the field.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
    }
    if (language is Optional.Present) {
      writer.name("language")
      // A list of nullable strings that may itself be null; for example Present(listOf("en",
      // null)) writes ["en", null].
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, language)
    }
    if (brandNames is Optional.Present) {
      writer.name("brandNames")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, brandNames)
    }
    if (sort is Optional.Present) {
      writer.name("sort")
      // Enums go out as their rawValue strings; Present(null) writes an explicit null, which
      // differs from leaving the field out.
      sort.value?.let { writer.value(it.rawValue) } ?: writer.nullValue()
    }
    if (brandIdenty is Optional.Present) {
      writer.name("brandIdenty")
      brandIdenty.value?.let { writer.value(it.rawValue) } ?: writer.nullValue()
    }
    // Unlike sort and brandIdenty, there is no null branch here because the property type is
    // non-null.
    writer.name("membership")
    writer.value(membership.rawValue)
  }

  /**
   * Compares every constructor input; Absent is a single object and Present holds a value, so
   * Absent never equals Present(null).
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is OwnedUnstartedQuestsQuery) {
      return false
    }
    if (this.first != other.first) {
      return false
    }
    if (this.language != other.language) {
      return false
    }
    if (this.brandNames != other.brandNames) {
      return false
    }
    if (this.sort != other.sort) {
      return false
    }
    if (this.brandIdenty != other.brandIdenty) {
      return false
    }
    return this.membership == other.membership
  }

  /**
   * Combines the six inputs in the same order as equals, so equal queries always hash alike.
   */
  override fun hashCode(): Int {
    var result = this.first.hashCode()
    result = 31 * result + this.language.hashCode()
    result = 31 * result + this.brandNames.hashCode()
    result = 31 * result + this.sort.hashCode()
    result = 31 * result + this.brandIdenty.hashCode()
    result = 31 * result + this.membership.hashCode()
    return result
  }

  override fun toString(): String {
    // Prints GetOwnedUnstartedQuestsQuery, the operation's name, not this class's name.
    return "GetOwnedUnstartedQuestsQuery(first=$first, language=$language, brandNames=$brandNames, sort=$sort" +
      ", brandIdenty=$brandIdenty, membership=$membership)"
  }

  companion object {
    @Suppress("LocalVariableName")
    private val OPERATION = "e0dbf9183895e181fc613511ca52cd43e8925ba022df9ce148e61ff53472005a"

    /**
     * id() returns this OPERATION value unchanged.
     */
    @Suppress("LocalVariableName")
    private val ID: String = OPERATION

    /**
     * The raw GraphQL document of the query.
     */
    @Suppress("LocalVariableName")
    private val DOCUMENT: String =
      "query GetOwnedUnstartedQuests(\$first: Int = 100 , \$language: [String], \$brandNames: [String], \$sort: QuestSortValues, \$brandIdenty: QuestBrandIdentityEnum, \$membership: QuestMembershipFilterValues!) { quests(owned: true, sort: \$sort, first: \$first, language: \$language, progress: \"available\", membership: \$membership, brandIdentity: \$brandIdenty, programBrandNames: \$brandNames) { edges { node { name id status language enrollmentsCount type lessonsCount daysCount averageRating courseEndedAt authors { name } coverAsset { url } textlessCoverAsset { url } wordmarkAsset { url } brandIdentity { primaryIdentity } releases { id status courseStartedAt courseEndedAt perpetual } userProgress { completed enrolledAt } } } } }"

    /**
     * The query name.
     */
    val OPERATION_NAME: String = "GetOwnedUnstartedQuests"
  }
}
