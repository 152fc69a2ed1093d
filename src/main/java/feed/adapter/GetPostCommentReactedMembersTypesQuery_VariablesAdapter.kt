/*
 * Writes the query's variables as JSON for the request. It only writes, so reading variables back
 * is rejected.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import feed.GetPostCommentReactedMembersTypesQuery
import type.UUID4

object GetPostCommentReactedMembersTypesQuery_VariablesAdapter : Adapter<GetPostCommentReactedMembersTypesQuery> {
    /**
     * error() makes every fromJson call throw IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCommentReactedMembersTypesQuery =
        error("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostCommentReactedMembersTypesQuery) {
        writer.name("id")
        // The id goes through whatever adapter customScalarAdapters holds for the UUID4 custom
        // scalar, so that registered adapter decides its JSON form.
        customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters, value.id)
    }
}
