/*
 * Writes the variables of a GetPostCommentsQuery as JSON: postId goes through the adapter
 * registered for the UUID4 scalar, first is written as an Int, and after is written only when it
 * has been set.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import feed.GetPostCommentsQuery
import type.UUID4

public object GetPostCommentsQuery_VariablesAdapter : Adapter<GetPostCommentsQuery> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPostCommentsQuery {
        // These variables are only ever written, so reading them back always throws.
        error("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPostCommentsQuery,
    ) {
        writer.name("postId")
        customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters, value.postId)

        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)

        // When after is Optional.Absent the key is left out entirely, while Present(null) writes
        // an explicit JSON null; present() unwraps the Optional before the nullable string adapter
        // writes it.
        if (value.after is Optional.Present) {
          writer.name("after")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after as Optional.Present<String?>)

        }
    }
}
