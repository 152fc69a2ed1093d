/*
 * Converts a course-detail JSON object to DetailsQuestFragment and back for Apollo. fromJson walks
 * the object field by field, matching each name against RESPONSE_NAMES and parsing its value with
 * a scalar adapter or a nested object adapter, then builds the fragment once the loop ends. toJson
 * writes the same 25 fields in the same order with the same adapter chains, so both directions
 * rely on the name list and the when branches staying aligned.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

@Suppress("NAME_SHADOWING")
object CourseDetailsAdapter2 : Adapter<DetailsQuestFragment> {
  /**
   * A name's position in this list is the index selectName reports, and the when in fromJson maps
   * each index to one field; inserting, removing or reordering an entry without renumbering the
   * branches stores values in the wrong variables, e.g. swapping "id" and "name" would put the
   * name into id.
   */
  private val RESPONSE_NAMES = listOf(
      "description",
      "id",
      "name",
      "slug",
      "type",
      "owned",
      "duration",
      "language",
      "globalId",
      "membership",
      "isFavourite",
      "enrollmentsCount",
      "brandIdentity",
      "coverAsset",
      "wordmarkAsset",
      "trailerCoverAsset",
      "delphiAssistant",
      "authors",
      "releases",
      "trailerAsset",
      "webinars",
      "community",
      "settings",
      "userProgress",
      "accessDestination",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DetailsQuestFragment {
    // Every field starts null so that, after the loop, null means the name never appeared in the
    // input or a nullable field arrived as JSON null.
    var description: String? = null
    var id: String? = null
    var name: String? = null
    var slug: String? = null
    var type: String? = null
    var owned: Boolean? = null
    var duration: Double? = null
    var language: String? = null
    var globalId: String? = null
    var membership: Boolean? = null
    var isFavourite: Boolean? = null
    var enrollmentsCount: Int? = null
    var brandIdentity: BrandIdentity? = null
    var coverAsset: DetailsQuestFragment.CoverAsset? = null
    var wordmarkAsset: DetailsQuestFragment.WordmarkAsset? = null
    var trailerCoverAsset: DetailsQuestFragment.TrailerCoverAsset? = null
    var delphiAssistant: DelphiAssistantData? = null
    var authors: List<AuthorNode?>? = null
    var releases: List<Release?>? = null
    var trailerAsset: DetailsQuestFragment.TrailerAsset? = null
    var webinars: List<Webinar?>? = null
    var community: Community? = null
    var settings: Settings? = null
    var userProgress: UserProgress? = null
    var accessDestination: AccessDestination? = null
    // Reads one field per pass and leaves through the else branch on any index outside 0..24, such
    // as -1 when no listed name remains in the object.
    while (true) {
      val idx = reader.selectName(RESPONSE_NAMES)
      when(idx) {
        // Fields 0 to 11 use the bare scalar adapters with no .nullable() wrapper, matching the
        // non-null parameters they feed in the constructor call below.
        0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> owned = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> duration = DoubleAdapter.fromJson(reader, customScalarAdapters)
        7 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> globalId = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> membership = BooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> isFavourite = BooleanAdapter.fromJson(reader, customScalarAdapters)
        11 -> enrollmentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // Chains ending in .nullable() accept a JSON null and leave the variable null; chains
        // without it, as for coverAsset, settings and userProgress, expect an object.
        12 -> brandIdentity = PrimaryIdentityAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
        13 -> coverAsset = CoverAssetAdapter.obj().fromJson(reader, customScalarAdapters)
        14 -> wordmarkAsset = WordmarkAssetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        15 -> trailerCoverAsset = TrailerCoverAssetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        16 -> delphiAssistant = DelphiAssistantDataImpl_ResponseAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // authors has no nullable() after list(), so the list itself must be present while its
        // elements may be null; releases and webinars also allow the whole list to be null.
        17 -> authors = AuthorNodeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
        18 -> releases = ReleaseAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        19 -> trailerAsset = TrailerAssetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        20 -> webinars = WebinarAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        21 -> community = CommunityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        22 -> settings = SettingsAdapter.obj().fromJson(reader, customScalarAdapters)
        23 -> userProgress = UserProgressAdapter.obj(true).fromJson(reader, customScalarAdapters)
        24 -> accessDestination = AccessDestinationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Required fields are asserted with !!, so a response missing any of them, for example one
    // with no "slug" key, throws a NullPointerException here instead of yielding a partial
    // fragment; the nine nullable fields pass through unchanged.
    return DetailsQuestFragment(
      description = description!!,
      id = id!!,
      name = name!!,
      slug = slug!!,
      type = type!!,
      owned = owned!!,
      duration = duration!!,
      language = language!!,
      globalId = globalId!!,
      membership = membership!!,
      isFavourite = isFavourite!!,
      enrollmentsCount = enrollmentsCount!!,
      brandIdentity = brandIdentity,
      coverAsset = coverAsset!!,
      wordmarkAsset = wordmarkAsset,
      trailerCoverAsset = trailerCoverAsset,
      delphiAssistant = delphiAssistant,
      authors = authors!!,
      releases = releases,
      trailerAsset = trailerAsset,
      webinars = webinars,
      community = community,
      settings = settings!!,
      userProgress = userProgress!!,
      accessDestination = accessDestination
    )
  }

  /**
   * Writes each field as a name followed by its value, using the same adapter chain as the
   * matching fromJson branch so the output reads back; it opens and closes no object itself, so it
   * must run inside one the caller has started.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DetailsQuestFragment
  ) {
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("owned")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.owned)
    writer.name("duration")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("globalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.globalId)
    writer.name("membership")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.membership)
    writer.name("isFavourite")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavourite)
    writer.name("enrollmentsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.enrollmentsCount)
    writer.name("brandIdentity")
    // The .nullable() wrapper writes a JSON null when the property is null, so all 25 names appear
    // in the output.
    PrimaryIdentityAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.brandIdentity)
    writer.name("coverAsset")
    CoverAssetAdapter.obj().toJson(writer, customScalarAdapters, value.coverAsset)
    writer.name("wordmarkAsset")
    WordmarkAssetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.wordmarkAsset)
    writer.name("trailerCoverAsset")
    TrailerCoverAssetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.trailerCoverAsset)
    writer.name("delphiAssistant")
    DelphiAssistantDataImpl_ResponseAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.delphiAssistant)
    writer.name("authors")
    AuthorNodeAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.authors)
    writer.name("releases")
    ReleaseAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.releases)
    writer.name("trailerAsset")
    TrailerAssetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.trailerAsset)
    writer.name("webinars")
    WebinarAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.webinars)
    writer.name("community")
    CommunityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.community)
    writer.name("settings")
    SettingsAdapter.obj().toJson(writer, customScalarAdapters, value.settings)
    writer.name("userProgress")
    UserProgressAdapter.obj(true).toJson(writer, customScalarAdapters, value.userProgress)
    writer.name("accessDestination")
    AccessDestinationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.accessDestination)
  }
}
