package unnamed

/**
 * Variables mirror DOCUMENT: brandIdenty feeds the brandIdentity argument and brandNames feeds
 * programBrandNames. sort has no default value, so every caller must pass it.
 */
class OwnedUnstartedQuestsQuery(
  val first: gc4 = d9e.m,
  val language: gc4 = d9e.m,
  val brandNames: gc4 = d9e.m,
  val sort: gc4,
  val brandIdenty: gc4 = d9e.m,
  val membership: QuestMembershipFilterValues
) : ztf {
  /**
   * The id is the same string as OPERATION, not the operation name.
   */
  override fun id(): String = ID

  /**
   * DOCUMENT fixes owned: true and progress "available", so only the declared variables change
   * between calls.
   */
  override fun b(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun a(): u0e {
    return mh.c(OwnedUnstartedQuestsDataAdapter, false)
  }

  // Only variables that were explicitly set are written; membership is always required.
  override fun c(
    writer: tla,
    customScalarAdapters: n94
  ) {
    // When first is not written, the document's own default of 100 applies on the server.
    if (first is e9e) {
      writer.Z("first")
      mh.d(mh.j).d(writer, customScalarAdapters, first)
    }
    if (language is e9e) {
      writer.Z("language")
      mh.d(mh.b(mh.a(mh.h))).d(writer, customScalarAdapters, language)
    }
    if (brandNames is e9e) {
      writer.Z("brandNames")
      mh.d(mh.b(mh.a(mh.h))).d(writer, customScalarAdapters, brandNames)
    }
    if (sort is e9e) {
      writer.Z("sort")
      mh.d(mh.b(d7.i)).d(writer, customScalarAdapters, sort)
    }
    if (brandIdenty is e9e) {
      writer.Z("brandIdenty")
      mh.d(mh.b(BrandIdentityAdapters.QUEST_BRAND_IDENTITY)).d(writer, customScalarAdapters, brandIdenty)
    }
    // The document declares membership non-null, so it is always written, as its raw value.
    writer.Z("membership")
    writer.z(membership.rawValue)
  }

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
   * The hash covers the same six fields that equals compares, so equal queries hash alike.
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

  /**
   * The label uses the operation name rather than the class name.
   */
  override fun toString(): String {
    return "GetOwnedUnstartedQuestsQuery(first=$first, language=$language, brandNames=$brandNames, sort=$sort" +
      ", brandIdenty=$brandIdenty, membership=$membership)"
  }

  companion object {
    @Suppress("LocalVariableName")
    private val OPERATION = "e0dbf9183895e181fc613511ca52cd43e8925ba022df9ce148e61ff53472005a"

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
