/*
 * Reads and writes a mutation response that holds one nullable updatePost field through the Apollo
 * adapter interface, and hands the nested object to UpdatePostAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UpdatePostMutationAdapter : Adapter<UpdatePost1> {
   @JvmField
   val RESPONSE_NAMES: List<String> = Companion2.singletonList("updatePost")

   override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UpdatePost1 {
      var updatePost: UpdatePost? = null

      // Keeps reading while the next name is updatePost; a missing key leaves the field null, and
      // a repeated key keeps the last value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
         updatePost = Adapters.nullable(Adapters.optional(UpdatePostAdapter, true)).fromJson(reader, customScalarAdapters) as UpdatePost?
      }

      return UpdatePost1(updatePost)
   }

   override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: UpdatePost1) {
      writer.name("updatePost")
      Adapters.nullable(Adapters.optional(UpdatePostAdapter, true)).toJson(writer, customScalarAdapters, value.updatePost)
   }
}
