/*
 * Converts an InvitedNetwork to and from a flat JSON object in which the wrapped item's fields sit
 * beside __typename rather than under a nested key. Writing emits __typename and then the item
 * fields in a fixed order. Reading picks up __typename first, then rewinds so the item reader
 * parses the same object.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object CardDataAdapter : Adapter2<InvitedNetwork> {
    /**
     * Key list for selectName, where index 0 selects the typename branch in fromJson.
     */
    val TYPENAME_KEYS = ListUtils2.singletonListOf("__typename")
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: InvitedNetwork) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

        val item = value.item

        writer.name("id")
        customScalarAdapters.adapterFor(IdScalarType.uuid4).toJson(writer, customScalarAdapters, item.itemId)
        writer.name("title")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, item.itemTitle)
        writer.name("image")
        // A null image is written as JSON null.
        Adapters.nullable(Adapters.obj(UrlAdapter24, false)).toJson(writer, customScalarAdapters, item.image)
        writer.name("usersCount")
        Adapters.longAdapter.toJson(writer, customScalarAdapters, item.usersCount)
    }

    override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): InvitedNetwork {
        var typename: String? = null
        while (true) {
            // Only a leading __typename is read, because the first other key ends the loop. If
            // none was read, typename stays null and the !! below throws.
            when (reader.selectName(TYPENAME_KEYS)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding to the start of the object lets SeriesJsonReader see every field, including
        // the ones the loop above stepped past.
        reader.rewind()
        val item = SeriesJsonReader.fromJson(reader, customScalarAdapters)
        return InvitedNetwork(typename!!, item)
    }
}
