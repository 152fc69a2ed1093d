/*
 * Describes the GetPostCommentsCount GraphQL query: its operation id, name and text, the adapter
 * that parses its data, and how it writes its one variable, postId.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

data class GetPostCommentsCountQuery(val postId: String) : Query2 {

    override fun id() = "fa1f8f81fc10df1d6c5d84d3c16180fc78109545acc324289b903bf254b2c85d"

    override fun name() = "GetPostCommentsCount"

    override fun adapter() = Adapters.obj(PostFieldAdapter, false)

    override fun document() =
        "query GetPostCommentsCount(\$postId: UUID4!) { post(id: \$postId) { commentsCount } }"

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("postId")
        // postId goes through the adapter registered for the UUID4 scalar, which matches the
        // UUID4! type in the query text.
        customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, postId)
    }
}
