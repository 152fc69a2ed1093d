/*
 * Converts a CategoryItem to and from its JSON response form. Reading accepts the four fields in
 * any order, and writing emits them in a fixed order. The id goes through the adapter registered
 * for the IdScalarType.uuid4 custom scalar, and image goes through a nullable object adapter.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter

  object TopicItemAdapter: unnamed.Adapter<CategoryItem> {
    /**
     * The position of each name here is the index that selectName returns, and the branches in
     * fromJson match on it, so reordering this list breaks parsing.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "image", "usersCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryItem {
      var id: String? = null
      var title: String? = null
      var image: ImageInfo? = null
      var usersCount: Int? = null

      // The loop ends at the first name that selectName cannot match in RESPONSE_NAMES, including
      // when the object has no names left.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(IdScalarType.uuid4).fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image = UploadImageDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> usersCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, title or usersCount throws a NullPointerException here; only image may be
      // absent or null.
      return CategoryItem(
        id = id!!,
        title = title!!,
        image = image,
        usersCount = usersCount!!,
      )
    }

    /**
     * Only the name/value pairs are written here; no beginObject or endObject call is made in this
     * method.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryItem) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(IdScalarType.uuid4).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("image")
      UploadImageDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("usersCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.usersCount)
    }
  }
