/*
 * Writes the variables of a GetPostCommentsCountQuery as JSON, sending postId through whichever
 * adapter is registered for the UUID4 custom scalar.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import feed.GetPostCommentsCountQuery
import type.UUID4

public object GetPostCommentsCountQuery_VariablesAdapter : Adapter<GetPostCommentsCountQuery> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPostCommentsCountQuery {
        // These variables are only ever written, so any attempt to read them back fails at once
        // with an IllegalStateException.
        error("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPostCommentsCountQuery,
    ) {
        writer.name("postId")
        customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters, value.postId)
    }
}
