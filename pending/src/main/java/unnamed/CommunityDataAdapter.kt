/*
 * Converts between a JSON object and a DiscoverNetworkFragmentGQL, in both directions. fromJson
 * reads keys in any order into local variables and builds the result once the object's keys run
 * out; toJson writes the keys back in a fixed order. Nested objects go through UploadImageAdapter,
 * LanguageAdapter and SupportLinksAdapter, and the id and contentUpdatedAt scalars go through
 * adapters looked up in customScalarAdapters. The caller must register those scalar adapters, and
 * must also open and close the surrounding JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import fragment.DiscoverNetworkFragmentGQL

/**
 * Holds no state of its own, so the single shared instance can serve any number of reads and
 * writes. fromJson and toJson must handle the same set of keys.
 */
public object CommunityDataAdapter : Adapter<DiscoverNetworkFragmentGQL> {
  /**
   * selectName returns an index into this list, and the branches in fromJson match on those
   * indices. Reordering or inserting names requires renumbering them.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "title", "productType", "image",
      "networkType", "contentUpdatedAt", "isSeen", "topicsCount", "newPostsCount", "eventsCount",
      "announcementsCount", "description", "usersAvatars", "usersCount", "available", "isMember",
      "community")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscoverNetworkFragmentGQL {
    // Every local starts as null, so a null after the loop means the key never appeared. If a key
    // appears twice, the later value overwrites the earlier one.
    var _id: String? = null
    var _title: String? = null
    var _productType: ProductType? = null
    var _image: Image? = null
    var _networkType: NetworkType? = null
    var _contentUpdatedAt: String? = null
    var _isSeen: Boolean? = null
    var _topicsCount: Int? = null
    var _newPostsCount: Int? = null
    var _eventsCount: Int? = null
    var _announcementsCount: Int? = null
    var _description: String? = null
    var _usersAvatars: List<String?>? = null
    var _usersCount: Int? = null
    var _available: Boolean? = null
    var _isMember: Boolean? = null
    var _community: Community? = null
    // No beginObject or endObject is called here, so the reader must already be positioned inside
    // the object's braces.
    while (true) {
      // Any index outside 0..16 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // The id is decoded by whatever adapter is registered for IdScalarType.uuid4, so its JSON
        // form depends on that registration.
        0 -> _id = customScalarAdapters.adapterFor(IdScalarType.uuid4).fromJson(reader,
            customScalarAdapters)
        1 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _productType = run {
          // A null string throws. An unrecognized value maps to UNKNOWN__ instead of failing.
          val __raw = reader.nextString()!!
          ProductType.values().find { it.rawValue == __raw } ?: ProductType.UNKNOWN__
        }
        // image and community may be JSON null and stay null in the result.
        3 -> _image = Adapters.NullableAdapter(Adapters.ObjectAdapter(UploadImageAdapter, true)).fromJson(reader,
            customScalarAdapters)
        // Unlike image and community, networkType has no NullableAdapter wrapper, so a JSON null
        // is not expected for this key.
        4 -> _networkType = Adapters.ObjectAdapter(LanguageAdapter, false).fromJson(reader, customScalarAdapters)
        // The NullableAdapter wrapper lets a JSON null through as null before the custom scalar
        // adapter is reached.
        5 -> _contentUpdatedAt = Adapters.NullableAdapter(customScalarAdapters.adapterFor(NullableStringScalar.type)).fromJson(reader,
            customScalarAdapters)
        6 -> _isSeen = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The four count fields below all decode as Int, and each is required when the result is
        // built.
        7 -> _topicsCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        8 -> _newPostsCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        9 -> _eventsCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        10 -> _announcementsCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        11 -> _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The list itself must be present, but its entries may be null. For example, ["a", null]
        // reads as a list of two items whose second item is null.
        12 -> _usersAvatars = Adapters.ListAdapter(Adapters.NullableStringAdapter).fromJson(reader,
            customScalarAdapters)
        13 -> _usersCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        14 -> _available = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        15 -> _isMember = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        16 -> _community = Adapters.NullableAdapter(Adapters.ObjectAdapter(SupportLinksAdapter, false)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Required fields are unwrapped with !!, so a missing one throws NullPointerException. Only
    // image, contentUpdatedAt, description and community may be absent.
    return DiscoverNetworkFragmentGQL(
      id = _id!!,
      title = _title!!,
      productType = _productType!!,
      image = _image,
      networkType = _networkType!!,
      contentUpdatedAt = _contentUpdatedAt,
      isSeen = _isSeen!!,
      topicsCount = _topicsCount!!,
      newPostsCount = _newPostsCount!!,
      eventsCount = _eventsCount!!,
      announcementsCount = _announcementsCount!!,
      description = _description,
      usersAvatars = _usersAvatars!!,
      usersCount = _usersCount!!,
      available = _available!!,
      isMember = _isMember!!,
      community = _community
    )
  }

  /**
   * Writes every field, including the nullable ones, so the output has the same keys fromJson
   * reads.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DiscoverNetworkFragmentGQL) {
    // Writes only name/value pairs, so it must run between a beginObject and endObject supplied by
    // the caller. Every write for id goes through the same registered scalar adapter that fromJson
    // uses.
    writer.name("id")
    customScalarAdapters.adapterFor(IdScalarType.uuid4).toJson(writer, customScalarAdapters,
        value.id)
    writer.name("title")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    // A value that was read as UNKNOWN__ is written back as UNKNOWN__'s own rawValue, not as the
    // string originally read. For example, reading "X" and writing it back does not emit "X".
    writer.name("productType")
    // Writes the raw string, the inverse of the lookup in fromJson.
    writer.value(value.productType.rawValue)
    writer.name("image")
    // A null image is written as JSON null, so the "image" key is still present in the output.
    Adapters.NullableAdapter(Adapters.ObjectAdapter(UploadImageAdapter, true)).toJson(writer, customScalarAdapters, value.image)
    writer.name("networkType")
    Adapters.ObjectAdapter(LanguageAdapter, false).toJson(writer, customScalarAdapters, value.networkType)
    writer.name("contentUpdatedAt")
    // Mirrors the read path: a null contentUpdatedAt is written as JSON null without calling the
    // scalar adapter.
    Adapters.NullableAdapter(customScalarAdapters.adapterFor(NullableStringScalar.type)).toJson(writer,
        customScalarAdapters, value.contentUpdatedAt)
    writer.name("isSeen")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isSeen)
    writer.name("topicsCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.topicsCount)
    writer.name("newPostsCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.newPostsCount)
    writer.name("eventsCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.eventsCount)
    writer.name("announcementsCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.announcementsCount)
    writer.name("description")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("usersAvatars")
    // Null entries in the list are written as JSON null, in their original positions.
    Adapters.ListAdapter(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
        value.usersAvatars)
    writer.name("usersCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.usersCount)
    writer.name("available")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
    writer.name("isMember")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isMember)
    writer.name("community")
    // A null community is written as JSON null, which keeps the key present just as the other
    // optional fields do.
    Adapters.NullableAdapter(Adapters.ObjectAdapter(SupportLinksAdapter, false)).toJson(writer, customScalarAdapters,
        value.community)
  }
}
