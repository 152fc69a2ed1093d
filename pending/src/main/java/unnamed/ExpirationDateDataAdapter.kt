/*
 * Apollo adapter for PostFragmentPin with a single field, expirationDate, which is read and
 * written through the custom scalar adapter registered for DateAdapter2.type in
 * customScalarAdapters and handled as a String.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExpirationDateDataAdapter : Adapter<PostFragmentPin> {
    val EXPIRATION_FIELDS = listOf("expirationDate")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostFragmentPin {
        var expirationDate: String? = null
        while(true) {
            when(reader.selectName(EXPIRATION_FIELDS)) {
                0 -> expirationDate = customScalarAdapters.responseAdapterFor<String>(DateAdapter2.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws if the object had no expirationDate field, because the variable then stays
        // null.
        return PostFragmentPin(
            expirationDate = expirationDate!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostFragmentPin) {
        writer.name("expirationDate")
        customScalarAdapters.responseAdapterFor<String>(DateAdapter2.type).toJson(writer, customScalarAdapters, value.expirationDate)
    }
}
