/*
 * Reads and writes MyReview as a JSON object with an integer rating and a nullable text. fromJson
 * matches each name against RESPONSE_NAMES and assigns the value by the returned index; any other
 * result ends the loop. toJson writes the two fields in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RatingTextAdapter : Adapter<MyReview> {
    @JvmField
    val RESPONSE_NAMES = listOf("rating", "text")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyReview) {
        writer.name("rating")
        IntAdapter.toJson(writer, customScalarAdapters, value.rating)
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyReview {
        var rating: Int? = null
        var text: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rating = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MyReview(
            rating = rating!!,
            text = text
        )
    }
}
