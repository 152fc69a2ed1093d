/*
 * Converts the JSON of the network details fragment to a NetworkDetailsFragmentGQL and back, as an
 * Apollo Adapter. fromJson accepts fields in any order: it matches each name against
 * RESPONSE_NAMES and stores the value in a local, then builds the object once the loop ends. The
 * id and contentUpdatedAt custom scalars go through the adapters that customScalarAdapters returns
 * for Uuid2.type and DateTime.type. Nested objects are handed to ImageAdapter, NetworkTypeAdapter,
 * CommunityAdapter and PermissionsAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import fragment.NetworkDetailsFragmentGQL

/**
 * Reads and writes NetworkDetailsFragmentGQL by the field names in RESPONSE_NAMES; toJson writes every field,
 * with nullable adapters writing null where a value is absent.
 */
object NetworkDetailsAdapter : Adapter<NetworkDetailsFragmentGQL> {
  /**
   * Each index that selectName returns picks the branch that reads that field's value; any result
   * outside 0..14 ends the loop, and the object is then built from whatever was collected.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkDetailsFragmentGQL {
    // Every local starts as null, so a required field that never appeared in the JSON surfaces as
    // a NullPointerException at its !! when the result is built.
    var id: String? = null
    var title: String? = null
    var productType: ProductType? = null
    var image: NetworkDetailsFragmentGQL.Image? = null
    var networkType: NetworkDetailsFragmentGQL.NetworkType? = null
    var contentUpdatedAt: String? = null
    var description: String? = null
    var eventsCount: Int? = null
    var announcementsCount: Int? = null
    var usersAvatars: List<String>? = null
    var usersCount: Int? = null
    var available: Boolean? = null
    var isMember: Boolean? = null
    var community: NetworkDetailsFragmentGQL.Community? = null
    var permissions: NetworkDetailsFragmentGQL.Permissions? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(Uuid2.type).fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          // The product type is read as a raw string and matched against each rawValue; a string
          // that matches none becomes UNKNOWN__ instead of failing, so new server values still
          // parse.
          val __typename = reader.nextString()!!
          productType = ProductType.values().find { it.rawValue == __typename } ?: ProductType.UNKNOWN__
        }
        3 -> image = ImageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> networkType = NetworkTypeAdapter.obj().fromJson(reader, customScalarAdapters)
        5 -> contentUpdatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> eventsCount = IntAdapter.fromJson(reader, customScalarAdapters)
        8 -> announcementsCount = IntAdapter.fromJson(reader, customScalarAdapters)
        9 -> usersAvatars = StringAdapter.list().fromJson(reader, customScalarAdapters)
        10 -> usersCount = IntAdapter.fromJson(reader, customScalarAdapters)
        11 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
        12 -> isMember = BooleanAdapter.fromJson(reader, customScalarAdapters)
        13 -> community = CommunityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        14 -> permissions = PermissionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields are id, title, productType, networkType, the three counts, usersAvatars,
    // available and isMember; image, contentUpdatedAt, description, community and permissions stay
    // null when absent or sent as null.
    return NetworkDetailsFragmentGQL(
      id = id!!,
      title = title!!,
      productType = productType!!,
      image = image,
      networkType = networkType!!,
      contentUpdatedAt = contentUpdatedAt,
      description = description,
      eventsCount = eventsCount!!,
      announcementsCount = announcementsCount!!,
      usersAvatars = usersAvatars!!,
      usersCount = usersCount!!,
      available = available!!,
      isMember = isMember!!,
      community = community,
      permissions = permissions
    )
  }

  /**
   * Writes only name/value pairs, in the same order as RESPONSE_NAMES; opening and closing the
   * enclosing JSON object is left to the caller, for example an obj() wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: NetworkDetailsFragmentGQL) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(Uuid2.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("productType")
    // Only the enum's rawValue is written, so a value parsed as UNKNOWN__ does not round-trip to
    // the string the server originally sent.
    writer.value(value.productType.rawValue)
    writer.name("image")
    ImageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
    writer.name("networkType")
    NetworkTypeAdapter.obj().toJson(writer, customScalarAdapters, value.networkType)
    writer.name("contentUpdatedAt")
    customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
        value.contentUpdatedAt)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("eventsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.eventsCount)
    writer.name("announcementsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.announcementsCount)
    writer.name("usersAvatars")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.usersAvatars)
    writer.name("usersCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.usersCount)
    writer.name("available")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
    writer.name("isMember")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isMember)
    writer.name("community")
    CommunityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.community)
    writer.name("permissions")
    PermissionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.permissions)
  }

  /**
   * Each entry's position is the index handled by the matching branch in fromJson, so inserting or
   * reordering names requires renumbering those branches to match.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "title",
    "productType",
    "image",
    "networkType",
    "contentUpdatedAt",
    "description",
    "eventsCount",
    "announcementsCount",
    "usersAvatars",
    "usersCount",
    "available",
    "isMember",
    "community",
    "permissions"
  )
}
